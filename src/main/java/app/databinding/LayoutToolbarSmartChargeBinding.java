/*
 * Holds the smart-charge toolbar's menu icon, close icon, root LinearLayout and title text, all
 * passed in by a subclass. No inflate factory is declared here, so instances come only from
 * subclass construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarSmartChargeBinding extends ViewDataBinding {
    public final ImageView idMenuToolbar;

    public final ImageView closeButton;

    public final LinearLayout rootLayout;

    public final TextView tvToolbar;

    /**
     * The second ImageView argument, imBackToolbar, ends up in closeButton, so subclasses must
     * pass the back icon second.
     */
    protected LayoutToolbarSmartChargeBinding(Object bindingComponent, View root, int localFieldCount, ImageView idMenuToolbar, ImageView imBackToolbar, LinearLayout rootLayout, TextView tvToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.idMenuToolbar = idMenuToolbar;
        this.closeButton = imBackToolbar;
        this.rootLayout = rootLayout;
        this.tvToolbar = tvToolbar;
    }
}
