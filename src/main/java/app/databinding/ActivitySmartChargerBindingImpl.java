/*
 * Concrete binding for the layout behind ActivitySmartChargerBinding. mapBindings fills seven
 * slots, and the private constructor turns two of them into sub-bindings through their bind
 * methods and passes the rest to the base class. The included toolbar is registered as a child
 * binding, so its pending work runs inside this binding's pass. There are no variables to bind, so
 * a rebind only clears the flag and forwards to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class ActivitySmartChargerBindingImpl extends ActivitySmartChargerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so a new binding counts as pending.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    private final NestedScrollView scrollView;

    public ActivitySmartChargerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps 7 slots from the tags, the include table and the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(itemLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding is dirty or if the included binding still has work.
        return itemLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L marks everything as changed; it is the bit just above the one local field
            // declared in the constructor.
            mDirtyFlags = 2L;
        }
        itemLayout.invalidateAll();
        requestRebind();
    }

    static {
        // Seven slots: 0 is the root, 1 and 2 are found by binding tag, 3, 4 and 6 are found by
        // id, and 5 is the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // the smart charge toolbar is included at index 2 and bound at index 5
        sIncludes.setIncludes(2, new String[] {"layout_toolbar_smart_charge"}, new int[] {5}, new int[] {R.layout.layout_toolbar_smart_charge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content_smart_charger, 3);
        sViewsWithIds.put(R.id.ll_splash_charger, 4);
        sViewsWithIds.put(R.id.ll_content, 6);
    }

    private ActivitySmartChargerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Slots 3 and 4 are views turned into their own bindings through bind(). A null slot gives
        // a null sub-binding rather than a call on null. Slot 5 is the included toolbar binding
        // and slot 6 a LinearLayout.
        super(dataBindingComponent, view, 1, objs[3] != null ? ChargerSettingsBinding.bind((View) objs[3]) : null, (RelativeLayout) objs[2], (LayoutToolbarSmartChargeBinding) objs[5], (LinearLayout) objs[6], objs[4] != null ? CloseTipBinding.bind((View) objs[4]) : null);
        // Clears the mapping tag on a view held by the base class.
        statusLayout.setTag(null);
        // Registers the included binding as a child so its rebinds go through this binding.
        setContainedBinding(itemLayout);
        root = (RelativeLayout) objs[0];
        root.setTag(null);
        // Slot 1 is not in the id table and is found through its binding tag; its tag is cleared
        // next.
        scrollView = (NestedScrollView) objs[1];
        scrollView.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(view);
        // Runs last, once every field is set, and schedules the first rebind.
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
