/*
 * Holds the icon, title and description views of one item_function_vertical entry. inflate takes a
 * parent and an attach flag and builds the layout through inflateInternal. The concrete subclass
 * hands the views it finds to the protected constructor, which stores them unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ItemFunctionVerticalBinding extends ViewDataBinding {
  public final ImageView imIcon;

  public final TextView tvDescription;

  public final TextView tvTitle;

  protected ItemFunctionVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIcon, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public static ItemFunctionVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemFunctionVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_vertical, root, attachToRoot, component);
  }
}
