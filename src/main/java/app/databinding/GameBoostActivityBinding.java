/*
 * Declares the fields of the activity_game_boost layout, including a nested LayoutToolbarBinding,
 * and inflates that layout detached from any parent. The protected constructor receives views by
 * position from a subclass. Several of them are stored under names that differ from their
 * parameters, so the view a field holds is fixed by argument order rather than by name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotec.task.ui.widget.circularprogressindicator.CircularProgressIndicator;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class GameBoostActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatImageView rocketIcon;

  /**
   * This is a binding for an included layout rather than a view, and the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout animationLayout;

  @NonNull
  public final CircularProgressIndicator ramProgress;

  @NonNull
  public final RecyclerView rcvGameBoost;

  @NonNull
  public final TextView tvCreateShortcut;

  @NonNull
  public final TextView tvDistub;

  @NonNull
  public final TextView appCountText;

  @NonNull
  public final TextView ramUsedText;

  /**
   * Typed as a plain View, so no widget-specific calls are available without a cast.
   */
  @NonNull
  public final View viewCheckbox;

  /**
   * Parameters are renamed when stored: cbHideNotification becomes notificationSwitch, imIconApp
   * becomes appIcon and imRocketBoost becomes rocketIcon. In the same way, llAnimationBoostGame
   * becomes animationLayout, prgRamUsed becomes ramProgress, tvNumberApp becomes appCountText and
   * tvRamUsed becomes ramUsedText.
   */
  protected GameBoostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, SwitchCompat cbHideNotification, AppCompatImageView imIconApp,
      AppCompatImageView imRocketBoost, LayoutToolbarBinding layoutToolbar,
      RelativeLayout llAnimationBoostGame, CircularProgressIndicator prgRamUsed,
      RecyclerView rcvGameBoost, TextView tvCreateShortcut, TextView tvDistub, TextView tvNumberApp,
      TextView tvRamUsed, View viewCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.notificationSwitch = cbHideNotification;
    this.appIcon = imIconApp;
    this.rocketIcon = imRocketBoost;
    this.layoutToolbar = layoutToolbar;
    this.animationLayout = llAnimationBoostGame;
    this.ramProgress = prgRamUsed;
    this.rcvGameBoost = rcvGameBoost;
    this.tvCreateShortcut = tvCreateShortcut;
    this.tvDistub = tvDistub;
    this.appCountText = tvNumberApp;
    this.ramUsedText = tvRamUsed;
    this.viewCheckbox = viewCheckbox;
  }

  @NonNull
  public static GameBoostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBoostActivityBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add binding.getRoot() to
    // the view hierarchy itself.
    return ViewDataBinding.<GameBoostActivityBinding>inflateInternal(inflater, R.layout.activity_game_boost, null, false, component);
  }

}
