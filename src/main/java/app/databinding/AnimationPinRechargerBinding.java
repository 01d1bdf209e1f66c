/*
 * Declares the typed view fields for the layout_animation_pin_recharger layout and the static
 * methods that inflate it. A subclass such as AnimationPinRechargerBindingImpl supplies the views
 * through the protected constructor. inflate forwards to inflateInternal with the default binding
 * component, and inflateInternal passes the layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class AnimationPinRechargerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationDone;

  @NonNull
  public final LottieAnimationView animationStart1;

  @NonNull
  public final LottieAnimationView animationStart2;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  /**
   * Arguments are stored by position, so a subclass must pass the views in exactly this order.
   * Swapping two of the three LottieAnimationView arguments would still compile but would put the
   * wrong animation view in each field.
   */
  protected AnimationPinRechargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationDone, LottieAnimationView animationStart1,
      LottieAnimationView animationStart2, LinearLayout rootLayout, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationDone = animationDone;
    this.animationStart1 = animationStart1;
    this.animationStart2 = animationStart2;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  @NonNull
  public static AnimationPinRechargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when root is non-null and attachToRoot is true. In every
    // other case the caller must place getRoot() itself.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationPinRechargerBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnimationPinRechargerBinding>inflateInternal(inflater, R.layout.layout_animation_pin_recharger, root, attachToRoot, component);
  }

}
