/*
 * Declares the views of layout_animation_rocket: two ImageViews, a Lottie animation view, four
 * RelativeLayouts, a ProgressBar and two TextViews. It inflates the layout into an optional parent
 * with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class RocketAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * phoneAnimationDropIn, phoneAnimationScrolling and phoneAnimationStayStill are separate views,
   * and nothing in this class shows or hides any of them.
   */
  @NonNull
  public final RelativeLayout phoneAnimationDropIn;

  @NonNull
  public final RelativeLayout phoneAnimationScrolling;

  @NonNull
  public final RelativeLayout phoneAnimationStayStill;

  @NonNull
  public final TextView tvIconTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView contentText;

  /**
   * Parameters are renamed when stored: iconBottom goes to iconSecondary, lottieAnimationView to
   * animation and tvIconBottom to contentText, while the rest keep their names. A subclass must
   * pass the views in this order, because the compiler cannot tell the four RelativeLayout
   * arguments apart.
   */
  protected RocketAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconTop, ImageView iconBottom, LottieAnimationView lottieAnimationView,
      RelativeLayout rootLayout, RelativeLayout phoneAnimationDropIn,
      RelativeLayout phoneAnimationScrolling, RelativeLayout phoneAnimationStayStill,
      TextView tvIconTop, ProgressBar progressBar, TextView tvIconBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTop = iconTop;
    this.iconSecondary = iconBottom;
    this.animation = lottieAnimationView;
    this.rootLayout = rootLayout;
    this.phoneAnimationDropIn = phoneAnimationDropIn;
    this.phoneAnimationScrolling = phoneAnimationScrolling;
    this.phoneAnimationStayStill = phoneAnimationStayStill;
    this.tvIconTop = tvIconTop;
    this.progressBar = progressBar;
    this.contentText = tvIconBottom;
  }

  @NonNull
  public static RocketAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when root is non-null and attachToRoot is true. Otherwise
    // the caller adds getRoot() itself.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RocketAnimationBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RocketAnimationBinding>inflateInternal(inflater, R.layout.layout_animation_rocket, root, attachToRoot, component);
  }

}
