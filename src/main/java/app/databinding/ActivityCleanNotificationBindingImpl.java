/*
 * Fills the notification screen binding from an inflated tree of seven slots. Slot 0 is the root
 * and slots 1 and 2 are tagged containers. Slot 4 holds the included toolbar binding, and the id
 * table places the empty view, the list and the clean text in slots 3, 5 and 6. The toolbar is
 * registered as a contained binding, so invalidation, pending checks and binding execution pass
 * down to it after this binding's own dirty flag is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class ActivityCleanNotificationBindingImpl extends ActivityCleanNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the layout_toolbar include inside the view in slot 1 is bound into slot 4,
        // so mapBindings stores a LayoutToolbarBinding there rather than a plain view.
        sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.rcv_notification, 5);
        sViewsWithIds.put(R.id.tv_clean, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout relativeLayout;

    public ActivityCleanNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCleanNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (app.databinding.LayoutToolbarBinding) bindings[4]
            , bindings[3] != null ? ImageOnlyBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.contentLayout.setTag(null);
        // Makes the toolbar binding a child of this one, which the later toolbar calls rely on.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding dirty with flag 2, then invalidates the toolbar as well, so
                // one call refreshes both.
                dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no changes of its own, a pending toolbar rebind makes this binding report
        // pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs any pending toolbar bindings right after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
