/*
 * Holds final references to the ten views of the activity_do_not_disturb layout: the included
 * toolbar's binding, three relative layouts, one switch and five text views. inflate builds the
 * layout through the data binding library and returns the concrete subclass. That subclass passes
 * in the views it has already mapped to their slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ActivityDoNotDisturbBinding extends ViewDataBinding {

    /**
     * This is the included toolbar layout's binding rather than a view, so the toolbar's children
     * are reached through its fields.
     */
    public final LayoutToolbarBinding layoutToolbar;
    public final RelativeLayout rlDnd;
    public final RelativeLayout rlDndStart;
    public final RelativeLayout rlDndStop;
    public final SwitchCompat swDnd;
    public final TextView tvDndStart;
    public final TextView tvDndStartTime;
    public final TextView tvDndStop;
    public final TextView tvDndStopTime;
    public final TextView tvEnable;

    /**
     * Delegates with the library's default component.
     */
    public static ActivityDoNotDisturbBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoNotDisturbBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated with no parent and without attaching, so the caller must place getRoot()
        // itself.
        return inflateInternal(layoutInflater, R.layout.activity_do_not_disturb, null, false, obj);
    }

    /**
     * The parameter order differs from the field order: tvEnable comes before the start and stop
     * text views. Five text views and three layouts share types, so a reordered call compiles
     * silently.
     */
    protected ActivityDoNotDisturbBinding(Object obj, View view, int i, LayoutToolbarBinding layoutToolbar, RelativeLayout rlDnd, RelativeLayout rlDndStart, RelativeLayout rlDndStop, SwitchCompat swDnd, TextView tvEnable, TextView tvDndStart, TextView tvDndStartTime, TextView tvDndStop, TextView tvDndStopTime) {
        // Each field is assigned exactly once here and stays fixed for the binding's lifetime.
        super(obj, view, i);
        this.layoutToolbar = layoutToolbar;
        this.rlDnd = rlDnd;
        this.rlDndStart = rlDndStart;
        this.rlDndStop = rlDndStop;
        this.swDnd = swDnd;
        this.tvEnable = tvEnable;
        this.tvDndStart = tvDndStart;
        this.tvDndStartTime = tvDndStartTime;
        this.tvDndStop = tvDndStop;
        this.tvDndStopTime = tvDndStopTime;
    }
}
