/*
 * Concrete binding for the ad container layout. mapBindings fills three slots: the FrameLayout
 * placeholder goes to the base class, and a tagged child view gets its own NativeAdLoadingBinding.
 * There are no variables, includes or observed fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class AdContainerBindingImpl extends AdContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Shares its name with the base class's FrameLayout field. Inside this class the name refers
     * to this sub-binding, while code using the base type sees the FrameLayout.
     */
    private final NativeAdLoadingBinding adPlaceHolder;
    private final ConstraintLayout root;

    public AdContainerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root at 0, a tagged view at 1, and the placeholder found by id at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, since nothing is bound from data.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L marks everything as changed; with zero local fields it is the lowest bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // There are no includes, so mapBindings uses only the tags and the one id below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_place_holder, 2);
    }

    private AdContainerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // The 0 is the local field count: nothing is observed.
        super(dataBindingComponent, view, 0, (FrameLayout) objs[2]);
        // Slot 1 is not in the id table and is found by its binding tag. If it is absent, this
        // sub-binding stays null.
        adPlaceHolder = objs[1] != null ? NativeAdLoadingBinding.bind((View) objs[1]) : null;
        root = (ConstraintLayout) objs[0];
        // Clears the mapping tag on the root after mapBindings has read it.
        root.setTag(null);
        setRootTag(view);
        // Called last, once the fields are set, to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
