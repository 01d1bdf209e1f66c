/*
 * Binds the fragment_home_screen layout to an existing view rather than inflating it. bind looks
 * up the binding for that view and layout through ViewDataBinding with the default component, then
 * casts the result to this type. The fields cover a FrameLayout placeholder, tool TextViews with
 * their icons and subtitles, a TabLayout and a ViewPager2, three RelativeLayouts and a nested
 * ActivityRateLayoutBinding. A subclass constructor fills all of them by position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class HomeScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adPlaceHolder;

  @NonNull
  public final TextView cpuCooler;

  @NonNull
  public final TextView createShortcut;

  @NonNull
  public final ImageView createShortcutIcon;

  @NonNull
  public final RelativeLayout createShortcutLayout;

  @NonNull
  public final TextView createShortcutSubtitle;

  @NonNull
  public final TextView gameBooster;

  @NonNull
  public final ImageView gameBoosterIcon;

  @NonNull
  public final RelativeLayout gameBoosterLayout;

  @NonNull
  public final TextView gameBoosterSubtitle;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView phoneBooster;

  @NonNull
  public final TextView phoneCleaner;

  @NonNull
  public final TextView powerSaving;

  /**
   * A nested binding of type ActivityRateLayoutBinding, not a view. Reach its content through that binding.
   */
  @NonNull
  public final ActivityRateLayoutBinding headerBinding;

  /**
   * toolsLayout, createShortcutLayout and gameBoosterLayout are all RelativeLayouts, so the compiler cannot catch a
   * mix-up between them.
   */
  @NonNull
  public final RelativeLayout toolsLayout;

  /**
   * Seventeen arguments follow _localFieldCount and are stored in the same order. Eight of them
   * are TextViews, so a subclass that swaps two of those TextViews still compiles.
   */
  protected HomeScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adPlaceHolder, TextView cpuCooler, TextView createShortcut,
      ImageView createShortcutIcon, RelativeLayout createShortcutLayout, TextView createShortcutSubtitle,
      TextView gameBooster, ImageView gameBoosterIcon, RelativeLayout gameBoosterLayout,
      TextView gameBoosterSubtitle, TabLayout intoTabLayout, ViewPager2 pager, TextView phoneBooster,
      TextView phoneCleaner, TextView powerSaving, ActivityRateLayoutBinding headerBinding, RelativeLayout toolsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlaceHolder = adPlaceHolder;
    this.cpuCooler = cpuCooler;
    this.createShortcut = createShortcut;
    this.createShortcutIcon = createShortcutIcon;
    this.createShortcutLayout = createShortcutLayout;
    this.createShortcutSubtitle = createShortcutSubtitle;
    this.gameBooster = gameBooster;
    this.gameBoosterIcon = gameBoosterIcon;
    this.gameBoosterLayout = gameBoosterLayout;
    this.gameBoosterSubtitle = gameBoosterSubtitle;
    this.intoTabLayout = intoTabLayout;
    this.pager = pager;
    this.phoneBooster = phoneBooster;
    this.phoneCleaner = phoneCleaner;
    this.powerSaving = powerSaving;
    this.headerBinding = headerBinding;
    this.toolsLayout = toolsLayout;
  }

  @NonNull
  public static HomeScreenFragmentBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_home_screen. bindInternal casts whatever
    // ViewDataBinding.bind returns, so a binding of another type would fail with
    // ClassCastException.
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenFragmentBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // Deprecated variant that takes an explicit component; bind supplies the default one from
    // DataBindingUtil.
    return (HomeScreenFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_screen);
  }
}
