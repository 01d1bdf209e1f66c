/*
 * Binds the phone boost screen, which has no variables, so its work is limited to mapping views
 * and keeping the included toolbar in step. The constructor fills 14 slots, passes them to the
 * parent, links the toolbar as a contained binding and invalidates all. After that, invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's single flag and then the
 * toolbar. The screen therefore reports pending work whenever the toolbar does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class PhoneBoostBindingImpl extends PhoneBoostBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(14);
        // The include sits under slot 0, the root, and puts the toolbar binding in slot 1. The
        // views in slots 2 to 13 are found by ID.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_header, 2);
        VIEWS_WITH_IDS.put(R.id.ic_phone_boost, 3);
        VIEWS_WITH_IDS.put(R.id.tv_num_appskill, 4);
        VIEWS_WITH_IDS.put(R.id.tv_content_header, 5);
        VIEWS_WITH_IDS.put(R.id.select_all_layout, 6);
        VIEWS_WITH_IDS.put(R.id.tv_select_all, 7);
        VIEWS_WITH_IDS.put(R.id.cb_select_all, 8);
        VIEWS_WITH_IDS.put(R.id.rcv_app, 9);
        VIEWS_WITH_IDS.put(R.id.tv_boost, 10);
        VIEWS_WITH_IDS.put(R.id.rocketScanView, 11);
        // The three scan view IDs take slots 11, 12 and 13, which the constructor casts to the
        // matching scan view classes. Swapping two of these entries would throw ClassCastException
        // during construction.
        VIEWS_WITH_IDS.put(R.id.cpuScanView, 12);
        VIEWS_WITH_IDS.put(R.id.powerScanView, 13);
    }
    private long dirtyFlags = -1L;

    public PhoneBoostBindingImpl(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private PhoneBoostBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Passes 1 as the local field count and reorders the slots to fit the parent's parameters.
        // The check box from slot 8 comes first and the root from slot 0 fifth.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[8]
            , (com.lorvotec.task.ui.widget.CpuScanView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (LayoutToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorvotec.task.ui.widget.PowerScanView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lorvotec.task.ui.widget.RocketScanView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.setContainedBinding(this.toolbar);
        // this.root is the ConstraintLayout field from slot 0, and its tag is cleared. setRootTag
        // uses the View parameter to attach this binding to the tree.
        this.root.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's bit, then invalidates the toolbar, so both are redrawn on
                // the pass that requestRebind schedules.
                this.dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
        // Runs the toolbar's pending bindings, if any, as part of this pass, since this binding
        // has no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
