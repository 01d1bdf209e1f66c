/*
 * Binds the smart-charge toolbar layout by mapping four slots: the root LinearLayout at 0, the
 * back icon at 1, the title at 2 and the menu icon at 3. It then passes them to the base class in
 * the base class's own argument order. The layout declares no variables or includes, so binding
 * work comes down to setting and clearing a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class LayoutToolbarSmartChargeBindingImpl extends LayoutToolbarSmartChargeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_back_toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar, 2);
        sViewsWithIds.put(R.id.id_menu_toolbar, 3);
    }

    /**
     * Stays at -1 from construction until the first executeBindings. invalidateAll sets it to 1.
     */
    private long mDirtyFlags;

    public LayoutToolbarSmartChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarSmartChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LayoutToolbarSmartChargeBinding expects the menu icon first, so slot 3 is passed before slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // rootLayout is the base-class field filled from slot 0. Its tag is cleared once mapping
        // has used it, and setRootTag then attaches this binding to the root.
        this.rootLayout.setTag((Object) null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
