/*
 * Concrete binding for the activity_do_not_disturb layout. mapBindings walks the view tree into
 * eleven slots, the private constructor casts each slot into a base field, and a dirty flag tells
 * the library when a rebind is due. The layout has no variables, so each rebind only forwards to
 * the included toolbar binding, which is registered as a child of this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class ActivityDoNotDisturbBindingImpl extends ActivityDoNotDisturbBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout root;

    public ActivityDoNotDisturbBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings reads the view tags and the id table below to fill 11 slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the toolbar pass, so changes made during it mark the
            // binding dirty again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if its own flag is set or if the included toolbar still has
            // work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is one bit above the single local field declared in the constructor, and it marks
            // everything as changed.
            mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so the next pass covers it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    static {
        // Eleven slots: the root at 0, the toolbar binding at 1, and nine views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 includes layout_toolbar, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_DND, 2);
        sViewsWithIds.put(R.id.tvEnable, 3);
        sViewsWithIds.put(R.id.swDND, 4);
        sViewsWithIds.put(R.id.rl_DND_start, 5);
        sViewsWithIds.put(R.id.tv_DND_start, 6);
        sViewsWithIds.put(R.id.tv_DND_start_time, 7);
        sViewsWithIds.put(R.id.rl_DND_stop, 8);
        sViewsWithIds.put(R.id.tv_DND_stop, 9);
        sViewsWithIds.put(R.id.tv_DND_stop_time, 10);
    }

    private ActivityDoNotDisturbBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // The 1 is the local field count for the toolbar include. Slots are cast in base parameter
        // order: slot 4 (swDND) fills swDnd before slot 3 (tvEnable) fills tvEnable.
        super(dataBindingComponent, view, 1, (LayoutToolbarBinding) objs[1], (RelativeLayout) objs[2], (RelativeLayout) objs[5], (RelativeLayout) objs[8], (SwitchCompat) objs[4], (TextView) objs[3], (TextView) objs[6], (TextView) objs[7], (TextView) objs[9], (TextView) objs[10]);
        // Registers the toolbar as a child, so its rebinds run inside this binding's
        // executeBindings.
        setContainedBinding(layoutToolbar);
        root = (LinearLayout) objs[0];
        // Clears the mapping tag on the root LinearLayout after mapBindings has used it.
        root.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(view);
        // Called last so that the first rebind sees every field set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so reported field changes are ignored.
        return false;
    }
}
