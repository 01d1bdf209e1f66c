/*
 * Holds typed references to the views of the activity_app_uninstall layout: one icon, four linear
 * layouts and three text views. Callers can use these fields instead of calling findViewById. The
 * inflate methods build the layout through ViewDataBinding.inflateInternal, which returns an
 * instance of the concrete subclass that fills these fields. The protected constructor only stores
 * the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ActivityAppUninstallBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout rootLayout;

  public final LinearLayout llContent;

  public final LinearLayout llDeleting;

  public final LinearLayout llTitle;

  public final TextView tvCancel;

  public final TextView tvClean;

  public final TextView contentText;

  /**
   * The tvContent argument is stored in contentText, and every view argument is kept as given with
   * no null check.
   */
  protected ActivityAppUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout rootLayout, LinearLayout llContent, LinearLayout llDeleting,
      LinearLayout llTitle, TextView tvCancel, TextView tvClean, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.llContent = llContent;
    this.llDeleting = llDeleting;
    this.llTitle = llTitle;
    this.tvCancel = tvCancel;
    this.tvClean = tvClean;
    this.contentText = tvContent;
  }

  /**
   * Inflates with no parent and without attaching, using the library's default binding component.
   */
  public static ActivityAppUninstallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUninstallBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityAppUninstallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_uninstall, null, false, component);
  }
}
