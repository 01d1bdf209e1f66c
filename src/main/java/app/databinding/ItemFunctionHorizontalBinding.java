/*
 * Declares the icon, quantity label and title views of the item_function_horizontal row, which a
 * subclass stores. Its inflate helpers take a parent and an attach flag, so rows can be built
 * inside a list container.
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

public abstract class ItemFunctionHorizontalBinding extends ViewDataBinding {
    public final ImageView imIcon;
    public final TextView textQuantity;
    public final TextView tvTitle;

    protected ItemFunctionHorizontalBinding(Object bindingComponent, View root, int localFieldCount, ImageView imIcon,
                                            TextView textQuantity, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imIcon = imIcon;
        this.textQuantity = textQuantity;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates with the default component. When attachToRoot is false, the parent still supplies
     * layout parameters but the row is not added to it.
     */
    public static ItemFunctionHorizontalBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFunctionHorizontalBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot,
                                                        Object component) {
        return (ItemFunctionHorizontalBinding) inflateInternal(inflater, R.layout.item_function_horizontal, root, attachToRoot,
                component);
    }

}
