/*
 * Binds one app-selection row. bind looks up the checkbox, icon, switch and name label under a
 * ConstraintLayout root, and inflate creates the row layout before calling bind. The lookups stop
 * at the first missing view, so a returned binding always has all four references set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import phone.clean.master.cleaner.cleanergo.R;

public final class ItemAppSelectBinding implements ViewBinding {
    public final AppCompatCheckBox cbSelect;

    public final ImageView imIcon;

    private final ConstraintLayout rootView;

    public final SwitchCompat swSelect;

    public final TextView tvAppname;

    private ItemAppSelectBinding(ConstraintLayout rootView, AppCompatCheckBox cbSelect, ImageView imIcon, SwitchCompat swSelect, TextView tvAppname) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.imIcon = imIcon;
        this.swSelect = swSelect;
        this.tvAppname = tvAppname;
    }

    public static ItemAppSelectBinding bind(View rootView) {
        // id2 always holds the ID of the lookup just attempted, so the failure message names the
        // first view that was not found. For example, if cb_select and im_icon exist but sw_select
        // does not, id2 is R.id.sw_select when the chain falls through.
        int id2 = R.id.cb_select;
        AppCompatCheckBox cbSelect = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id2);
        if (cbSelect != null) {
            id2 = R.id.im_icon;
            ImageView imIcon = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (imIcon != null) {
                id2 = R.id.sw_select;
                SwitchCompat swSelect = (SwitchCompat) ViewBindings.findChildViewById(rootView, id2);
                if (swSelect != null) {
                    id2 = R.id.tv_appname;
                    TextView tvAppname = (TextView) ViewBindings.findChildViewById(rootView, id2);
                    if (tvAppname != null) {
                        return new ItemAppSelectBinding((ConstraintLayout) rootView, cbSelect, imIcon, swSelect, tvAppname);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The exception message carries the resource
        // name, not the numeric ID.
        String name = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ItemAppSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view itself when asked. The parent still
        // supplies the layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_app_select, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
