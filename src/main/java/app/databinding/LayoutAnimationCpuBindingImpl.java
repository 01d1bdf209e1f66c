/*
 * Concrete binding for the layout_animation_cpu layout. mapBindings fills four slots, the
 * constructor passes them to the base class, and a dirty flag tracks whether a rebind is due. The
 * root view doubles as the base class's llAnimation, so there is no separate root field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.clean.master.cleaner.cleanergo.R;

public class LayoutAnimationCpuBindingImpl extends LayoutAnimationCpuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public LayoutAnimationCpuBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root at 0 and three views found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, since no expressions are bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        // There are no includes, so only the ids below and the tags are used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_animation_scan, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.ll_animation_done, 3);
    }

    private LayoutAnimationCpuBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // The root in slot 0 is passed as llAnimation. Slot 1 (ll_animation_scan) becomes
        // animationScan and slot 3 (ll_animation_done) becomes animationDone, out of numeric
        // order.
        super(dataBindingComponent, view, 0, (LottieAnimationView) objs[1], (LottieAnimationView) objs[3], (RelativeLayout) objs[0], (TextView) objs[2]);
        // Clears the mapping tag on the root, reached through the base field because that field is
        // the root.
        llAnimation.setTag(null);
        setRootTag(view);
        // Calls the override below, which sets the flag to 1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L marks everything as changed; with zero local fields it is the lowest bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so reported changes are ignored.
        return false;
    }
}
