/*
 * View binding for the activity_smart_charger_boost layout. inflate creates the view tree, and
 * bind looks up the toolbar and the PinChargerView by id, throwing if either is missing. It keeps
 * no dirty state and never rebinds; it only holds three final references, the root among them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvotec.task.ui.widget.PinChargerView;

import phone.clean.master.cleaner.cleanergo.R;

public final class ActivitySmartChargerBoostBinding implements ViewBinding {

    public final LayoutToolbarBinding layoutToolbar;
    public final PinChargerView pinChargerView;
    private final RelativeLayout rootView;

    public static ActivitySmartChargerBoostBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached; the caller attaches getRoot().
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySmartChargerBoostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is never attached during inflation, so the layout params still come from
        // viewGroup while attaching stays explicit below. When z is true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_smart_charger_boost, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySmartChargerBoostBinding bind(View view) {
        // id of the first missing view, reported in the exception below
        int i = R.id.layout_toolbar;
        // Searches the children of view, not view itself; the include's id finds the toolbar root,
        // which its own bind then maps.
        View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
        if (toolbarView != null) {
            LayoutToolbarBinding bind = LayoutToolbarBinding.bind(toolbarView);
            PinChargerView pinChargerView = (PinChargerView) ViewBindings.findChildViewById(view, R.id.pinChargerView);
            if (pinChargerView != null) {
                // Casts the root to RelativeLayout, so bind only accepts a view of that type.
                return new ActivitySmartChargerBoostBinding((RelativeLayout) view, bind, pinChargerView);
            }
            // Example: if the toolbar is found but pinChargerView is not, i becomes
            // R.id.pinChargerView and the message names that id.
            i = R.id.pinChargerView;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ActivitySmartChargerBoostBinding(RelativeLayout relativeLayout, LayoutToolbarBinding layoutToolbar, PinChargerView pinChargerView) {
        this.rootView = relativeLayout;
        this.layoutToolbar = layoutToolbar;
        this.pinChargerView = pinChargerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
