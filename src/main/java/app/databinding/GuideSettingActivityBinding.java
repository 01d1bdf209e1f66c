/*
 * Holds the close ImageView, a RoundedImageView, the root LinearLayout and a TextView of the
 * activity_guide_setting layout. It inflates that layout with no parent, so the caller attaches
 * the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class GuideSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  /**
   * Views arrive by position. rootLayout here is also the binding's root view, and the subclass
   * passes it from slot 0 of its bindings array.
   */
  protected GuideSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RoundedImageView iconImage, LinearLayout rootLayout,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  @NonNull
  public static GuideSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a custom component can only be given through the deprecated
    // inflateInternal.
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideSettingActivityBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideSettingActivityBinding>inflateInternal(inflater, R.layout.activity_guide_setting, null, false, component);
  }

}
