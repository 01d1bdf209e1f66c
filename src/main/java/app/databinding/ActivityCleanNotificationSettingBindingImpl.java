/*
 * Concrete binding for the activity_clean_notification_setting layout. mapBindings walks the
 * inflated tree once into twelve slots, and the private constructor casts each slot into a base
 * field. A dirty flag tells the library when a rebind is due. The layout declares no variables, so
 * a rebind only forwards to the included toolbar binding, which is registered as a child so its
 * pending work runs inside this binding's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import phone.clean.master.cleaner.cleanergo.R;

public class ActivityCleanNotificationSettingBindingImpl extends ActivityCleanNotificationSettingBinding {

    private static final ViewDataBinding.IncludedLayouts binding_sIncludes;
    private static final SparseIntArray binding_sViewsWithIds;
    /**
     * Starts at -1 with every bit set, so a fresh binding counts as pending even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout llRoot;

    static {
        // Twelve slots: 0 is the root, 1 holds the toolbar binding the root includes from
        // layout_toolbar, and 2 to 11 are views found by id.
        binding_sIncludes = new ViewDataBinding.IncludedLayouts(12);
        binding_sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        binding_sViewsWithIds = new SparseIntArray();
        // Each id names its slot. For example, sw_network_all lands in slot 6, which the private
        // constructor casts to SwitchCompat and passes as swNetworkAll.
        binding_sViewsWithIds.put(R.id.ll_top, 2);
        binding_sViewsWithIds.put(R.id.sw_clean_notification, 3);
        binding_sViewsWithIds.put(R.id.ll_list_app, 4);
        binding_sViewsWithIds.put(R.id.ll_network_app, 5);
        binding_sViewsWithIds.put(R.id.sw_network_all, 6);
        binding_sViewsWithIds.put(R.id.rcv_social_network, 7);
        binding_sViewsWithIds.put(R.id.ll_third_app, 8);
        binding_sViewsWithIds.put(R.id.sw_third_app_all, 9);
        binding_sViewsWithIds.put(R.id.rcv_third_party, 10);
        binding_sViewsWithIds.put(R.id.google_progress, 11);
    }

    public ActivityCleanNotificationSettingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Fills an array of 12 from the view tags and the id table, then hands it to the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, binding_sIncludes,
                binding_sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the binding work, so a change that arrives
            // during the pass sets it again and is not lost.
            dirtyFlags = 0L;
        }
        // There are no expressions of its own to evaluate; only the toolbar's pending bindings
        // run, as part of this pass.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if it is dirty itself or if the included toolbar still has
            // work. The lock guards only this binding's own flag.
            if (dirtyFlags != 0L) {
                return true;
            }

        }
        if(layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the bit just above the one local field declared in the constructor, and it
            // marks everything as changed.
            this.dirtyFlags = 2L;
        }
        // The toolbar is invalidated as well, so the next pass rebinds both bindings.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    private ActivityCleanNotificationSettingBindingImpl(DataBindingComponent dataBindingComponent,
                                                        View root, Object[] bindings) {
        // The 1 is the local field count, matching the single included toolbar binding. Slots are
        // cast in the base parameter order, not in numeric order.
        super(dataBindingComponent, root, 1,
                (GoogleProgressBar) bindings[11],
                (LayoutToolbarBinding) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[10],
                (SwitchCompat) bindings[3],
                (SwitchCompat) bindings[6],
                (SwitchCompat) bindings[9]);
        // Makes the toolbar binding a child of this one, so its rebinds run through this binding's
        // pass instead of being scheduled on their own.
        setContainedBinding(layoutToolbar);
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root layout.
        this.llRoot.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Runs last, after every field is set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so any change the library reports is ignored.
        return false;
    }
}
