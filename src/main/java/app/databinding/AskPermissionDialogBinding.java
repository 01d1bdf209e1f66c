/*
 * Holds the two image views and three text views of the dialog_ask_permission_new layout and
 * inflates that layout with no parent. The caller must therefore place binding.getRoot() in a
 * container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class AskPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView congratsImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive by position from the subclass. The three TextView parameters sit side by side, so
   * their order must match the subclass's casts, because the compiler cannot tell them apart.
   */
  protected AskPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView congratsImage, TextView actionText, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.congratsImage = congratsImage;
    this.actionText = actionText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static AskPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a custom DataBindingComponent can only be passed by calling
    // inflateInternal directly.
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskPermissionDialogBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AskPermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_ask_permission_new, null, false, component);
  }

}
