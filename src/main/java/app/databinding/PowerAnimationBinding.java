/*
 * Declares the views of the layout_animation_power layout: a RoundedImageView, two
 * RelativeLayouts, a Lottie animation view and two TextViews. It inflates the layout into an
 * optional parent through the data binding runtime, using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class PowerAnimationBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView doneText;

  /**
   * Stored in argument order. rootLayout and containerLayout are both RelativeLayouts, and
   * contentText and doneText are both TextViews, so only the subclass's argument order decides
   * which view each field holds.
   */
  protected PowerAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView iconImage, RelativeLayout containerLayout,
      LottieAnimationView scanAnimation, RelativeLayout rootLayout, TextView contentText,
      TextView doneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.scanAnimation = scanAnimation;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.doneText = doneText;
  }

  @NonNull
  public static PowerAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, the returned binding's root is left unattached when attachToRoot is
    // false or root is null.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerAnimationBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PowerAnimationBinding>inflateInternal(inflater, R.layout.layout_animation_power, root, attachToRoot, component);
  }

}
