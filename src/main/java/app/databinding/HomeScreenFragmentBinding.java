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

/**
 * Binding for fragment_home_screen. It only offers bind, so the layout must already be inflated
 * before a binding can be made.
 */
public abstract class HomeScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView headerAppName;

  @NonNull
  public final TextView headerAppSlogan;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView homeStatusText;

  @NonNull
  public final TextView homeSubTitleText;

  @NonNull
  public final ImageView materialIcon;

  @NonNull
  public final RelativeLayout navLayout;

  @NonNull
  public final TextView navTitleText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView defaultFiles;

  @NonNull
  public final TextView type;

  /**
   * A nested binding of type ActivityRateLayoutBinding, not a view. Reach its content through that binding.
   */
  @NonNull
  public final ActivityRateLayoutBinding headerBinding;

  /**
   * viewLayout, headerLayout and navLayout are all RelativeLayouts, so the compiler cannot catch a
   * mix-up between them.
   */
  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * The parameter order must match the argument order of the concrete subclass. Many parameters
   * share the TextView type, so a swap still compiles.
   */
  protected HomeScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, TextView headerAppName, TextView headerAppSlogan,
      ImageView headerIcon, RelativeLayout headerLayout, TextView homeStatusText,
      TextView homeSubTitleText, ImageView materialIcon, RelativeLayout navLayout,
      TextView navTitleText, TabLayout tabs, ViewPager2 viewPager, TextView confirm,
      TextView defaultFiles, TextView type, ActivityRateLayoutBinding headerBinding, RelativeLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.headerAppName = headerAppName;
    this.headerAppSlogan = headerAppSlogan;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
    this.homeStatusText = homeStatusText;
    this.homeSubTitleText = homeSubTitleText;
    this.materialIcon = materialIcon;
    this.navLayout = navLayout;
    this.navTitleText = navTitleText;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.confirm = confirm;
    this.defaultFiles = defaultFiles;
    this.type = type;
    this.headerBinding = headerBinding;
    this.viewLayout = viewLayout;
  }

  /**
   * The view must be the root of an inflated fragment_home_screen. The default binding component
   * is used.
   */
  @NonNull
  public static HomeScreenFragmentBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenFragmentBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding class the view is mapped to. Passing a view
    // from another layout does not produce this binding.
    return (HomeScreenFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_screen);
  }
}
