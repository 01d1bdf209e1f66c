/*
 * Builds the binding for a permission screen made of an included toolbar and many plain views,
 * none of which carry data. mapBindings fills 22 slots: slot 0 is the root RelativeLayout, slot 1
 * the nested toolbar binding from the include, and slots 2 to 21 are views found by ID. The
 * constructor hands the slots to the parent in the order of its parameters and registers the
 * toolbar as a contained binding. invalidateAll, hasPendingBindings and executeBindings each also
 * act on that toolbar, since this binding has nothing of its own to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class NotificationCleanPermissionBindingImpl extends NotificationCleanPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 22 matches the bindings array. The include is declared on slot 0, the root, and
        // places the layout_toolbar binding in slot 1.
        INCLUDES = new IncludedLayouts(22);
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {1}, new int[] {R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each ID maps to a fixed slot, so changing a number here means changing the matching cast
        // in the constructor. For example, btn_open at slot 21 becomes the first view argument.
        VIEWS_WITH_IDS.put(R.id.iv_phone, 2);
        VIEWS_WITH_IDS.put(R.id.layout_item_0, 3);
        VIEWS_WITH_IDS.put(R.id.tv_label, 4);
        VIEWS_WITH_IDS.put(R.id.tv_count, 5);
        VIEWS_WITH_IDS.put(R.id.layout_icon, 6);
        VIEWS_WITH_IDS.put(R.id.iv_icon_1, 7);
        VIEWS_WITH_IDS.put(R.id.iv_icon_2, 8);
        VIEWS_WITH_IDS.put(R.id.iv_icon_3, 9);
        VIEWS_WITH_IDS.put(R.id.iv_item_1, 10);
        VIEWS_WITH_IDS.put(R.id.iv_item_2, 11);
        VIEWS_WITH_IDS.put(R.id.iv_item_3, 12);
        VIEWS_WITH_IDS.put(R.id.iv_start_0_0, 13);
        VIEWS_WITH_IDS.put(R.id.iv_start_0_1, 14);
        VIEWS_WITH_IDS.put(R.id.iv_start_0_2, 15);
        VIEWS_WITH_IDS.put(R.id.iv_start_1_0, 16);
        VIEWS_WITH_IDS.put(R.id.iv_start_1_1, 17);
        VIEWS_WITH_IDS.put(R.id.iv_start_1_2, 18);
        VIEWS_WITH_IDS.put(R.id.iv_start_1_3, 19);
        VIEWS_WITH_IDS.put(R.id.layout_bottom, 20);
        VIEWS_WITH_IDS.put(R.id.btn_open, 21);
    }
    private final android.widget.RelativeLayout root;
    private long dirtyFlags = -1L;

    public NotificationCleanPermissionBindingImpl(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }
    private NotificationCleanPermissionBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Passes 1 as the local field count and reorders the slots to fit the parent's parameters,
        // not slot order. The button from slot 21 comes first, and the TextViews from slots 5 and
        // 4 come last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included toolbar binding with this one as its container.
        this.setContainedBinding(this.headerBinding);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means a full rebind of this screen also redraws the
        // included layout.
        this.headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here. The runtime therefore still runs a
        // pass when only the included layout is dirty.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
        // After clearing this binding's flag, runs the toolbar's pending bindings within the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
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
