/*
 * Concrete binding for a header layout with two text views. mapBindings fills three slots, the
 * constructor passes slots 1 and 2 to the base class, and a dirty flag tracks whether a rebind is
 * due. There are no variables or includes, so a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class AppManagerHeaderBindingImpl extends AppManagerHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout root;

    public AppManagerHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root LinearLayout at 0 and the two text views found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, since no expressions are bound.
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
        sViewsWithIds = new SparseIntArray();
        // Swapping these two slot numbers would swap the two text views in the base fields, since
        // both have the same type and the cast cannot tell them apart.
        sViewsWithIds.put(R.id.tvNameHeaderAppManager, 1);
        sViewsWithIds.put(R.id.tvHeaderSizeAppManager, 2);
    }

    private AppManagerHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Slot 1, the app name, is the title and slot 2, the size, is the summary.
        super(dataBindingComponent, view, 0, (TextView) objs[1], (TextView) objs[2]);
        // Slot 0 is the root; its mapping tag is cleared next.
        root = (LinearLayout) objs[0];
        root.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(view);
        invalidateAll();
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
