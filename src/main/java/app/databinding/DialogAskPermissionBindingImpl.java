/*
 * Concrete binding for the dialog_ask_permission layout. mapBindings finds four views by id and
 * puts them in slots 1 to 4, and the constructor passes them to the base class. A dirty flag
 * tracks whether a rebind is due. There are no variables, includes or observed fields, so a rebind
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.clean.master.cleaner.cleanergo.R;

public class DialogAskPermissionBindingImpl extends DialogAskPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout root;

    public DialogAskPermissionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root plus the four views with ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, since nothing is bound from data.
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
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the casts in the private constructor.
        sViewsWithIds.put(R.id.img_congratulations, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_action_1, 4);
    }

    private DialogAskPermissionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Slot 2 (tv_title) becomes tvTitle, slot 3 (tv_content) becomes tvContent and slot 4
        // (tv_action_1) becomes tvAction1, matching the base parameter order.
        super(dataBindingComponent, view, 0, (LottieAnimationView) objs[1], (TextView) objs[2], (TextView) objs[3], (TextView) objs[4]);
        root = (LinearLayout) objs[0];
        // Clears the mapping tag on the root after mapBindings has read it.
        root.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(view);
        // Called last, once the fields are set, to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are ignored.
        return false;
    }
}
