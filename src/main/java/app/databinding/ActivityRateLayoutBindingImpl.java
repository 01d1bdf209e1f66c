/*
 * Binds the rate-layout screen's views when that layout has no variables or expressions. The
 * static table gives each view ID a slot. The public constructor has mapBindings walk the root
 * view and fill an 11-slot array, and the private constructor hands those slots to the base class.
 * The dirty flags only record whether a rebind is pending. executeBindings just clears them,
 * because there is nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class ActivityRateLayoutBindingImpl extends ActivityRateLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to a slot index. Slot 0 is left for the root, so the ten IDs take slots 1
     * to 10 and mapBindings is asked for 11 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.titleSub, 2);
        sViewsWithIds.put(R.id.rate_layout, 3);
        sViewsWithIds.put(R.id.rate_1, 4);
        sViewsWithIds.put(R.id.rate_2, 5);
        sViewsWithIds.put(R.id.rate_3, 6);
        sViewsWithIds.put(R.id.rate_4, 7);
        sViewsWithIds.put(R.id.rate_5, 8);
        sViewsWithIds.put(R.id.remindLater, 9);
        sViewsWithIds.put(R.id.rateUs, 10);
    }

    /**
     * A nonzero value means a rebind is pending: -1 at construction, 1 after invalidateAll, and 0
     * after executeBindings.
     */
    private long mDirtyFlags;

    public ActivityRateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityRateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityRateLayoutBinding's parameter order, not slot order. Each cast must match the
        // view type declared for that ID in the layout.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[3], (AppCompatButton) bindings[10], (ConstraintLayout) bindings[0], (AppCompatButton) bindings[9], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag on this view now that its slot has been filled. setRootTag then
        // attaches this binding to the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable ID is reported as unknown with
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
