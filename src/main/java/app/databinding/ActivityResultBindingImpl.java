/*
 * Fills ActivityResultBinding from a ten-slot array that mapBindings builds by walking the
 * inflated tree. The included toolbar layout is bound as its own nested binding. The nested
 * binding is tied in at every step: it is registered as contained, invalidated together with this
 * one, checked in hasPendingBindings and executed from executeBindings. No variables or observable
 * fields are handled, so rebinding only clears the dirty flags and flushes the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import phone.clean.master.cleaner.cleanergo.R;

public class ActivityResultBindingImpl extends ActivityResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 includes layout_toolbar, and that layout's binding goes into slot 1.
        // The remaining eight IDs take slots 2 to 9, which gives the count of 10.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_background, 2);
        sViewsWithIds.put(R.id.ll_done, 3);
        sViewsWithIds.put(R.id.imgDone, 4);
        sViewsWithIds.put(R.id.ll_infor, 5);
        sViewsWithIds.put(R.id.img_congratulations, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ad_place_holder, 8);
        sViewsWithIds.put(R.id.rcv_funtion_suggest, 9);
    }

    private long mDirtyFlags;

    public ActivityResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[8], (LottieAnimationView) bindings[6], (LottieAnimationView) bindings[4], (LayoutToolbarBinding) bindings[1], (RelativeLayout) bindings[2], (LinearLayout) bindings[3], (NestedScrollView) bindings[5], (RelativeLayout) bindings[0], (RecyclerView) bindings[9], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        // Makes the toolbar binding route its rebind requests through this binding instead of
        // scheduling them on its own.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs any pending bindings of the toolbar, since its updates are driven from this
        // binding.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so the result is true if either binding
        // is dirty.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind. The toolbar is invalidated as well, so its
            // own flags are set before requestRebind schedules the pass.
            this.mDirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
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
