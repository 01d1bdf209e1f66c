/*
 * Holds the views of one item_function_suggest entry, used to show a function suggestion: an icon,
 * three text views and a rounded image. Unlike the screen bindings, inflate takes a parent
 * ViewGroup and an attach flag, so the caller decides whether the inflated view is added to that
 * parent. The concrete subclass fills the fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ItemFunctionSuggestBinding extends ViewDataBinding {
  public final ImageView imIcon;

  public final TextView tvAction;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public final RoundedImageView viewSuggestLeft;

  protected ItemFunctionSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIcon, TextView tvAction, TextView tvDescription, TextView tvTitle,
      RoundedImageView viewSuggestLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewSuggestLeft = viewSuggestLeft;
  }

  public static ItemFunctionSuggestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; when attachToRoot is false, root is only used
    // for the new view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionSuggestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the inflated row's binding, or the parent's root when attachToRoot is true, as
    // LayoutInflater does; inflateInternal finds the binding either way.
    return (ItemFunctionSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_suggest, root, attachToRoot, component);
  }
}
