/*
 * Implements the toolbar binding with no bound data: the three children are found by ID into slots
 * 1 to 3 and the root fills slot 0. Its only state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings. That bit lets the data binding runtime track whether a pass is
 * pending even though no view is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // These slot numbers fix the constructor's casts: slot 1 is the back button, 2 the title
        // and 3 the menu button.
        VIEWS_WITH_IDS.put(R.id.im_back_toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.tv_toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.id_menu_toolbar, 3);
    }
    /**
     * All bits start set so hasPendingBindings stays true until the first pass.
     */
    private long dirtyFlags = -1L;

    public LayoutToolbarBindingImpl(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private LayoutToolbarBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of the slot 0 layout, then setRootTag marks the root parameter so
        // ViewDataBinding can later find this binding from the view.
        this.root.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. There are no expressions to evaluate, so a pass just marks the
        // binding as up to date.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID because the toolbar declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
