/*
 * Binds the settings screen from a six-slot view array. Slot 0 is the root, slot 1 the content
 * container, slots 2 to 4 the three section views found by id, and slot 5 the toolbar binding from
 * the include under the root. Each section view is wrapped in its own binding through that class's
 * bind method. The toolbar becomes a contained child, and its invalidation, pending state and
 * execution are chained after this binding's single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is declared on slot 0, the root, and is bound into slot 5.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_setting_phone_boost, 2);
        sViewsWithIds.put(R.id.layout_setting_reminder, 3);
        sViewsWithIds.put(R.id.layout_setting_notification, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;

    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[4] != null ? LayoutSettingProtectionBinding.bind((View) bindings[4]) : null
            , bindings[2] != null ? LayoutSettingGeneralBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? LayoutSettingReminderBinding.bind((View) bindings[3]) : null
            , (app.databinding.LayoutToolbarBinding) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not in the id table, so its tag is cleared here after mapBindings has used it.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the toolbar as a child only after the super constructor has stored it in the
        // toolbar field.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag value 2 marks this binding for rebinding, and the toolbar is invalidated
                // next so both refresh together.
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
        // Forwards execution to the toolbar once this binding's flag is reset.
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
