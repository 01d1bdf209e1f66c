/*
 * Applies a HomeScreenTool to the pager page. setModel stores the model, marks it dirty and
 * requests a rebind; executeBindings later copies the button text, data string and image resource
 * into title, subtitle and icon. The dirty flags are a bit set guarded by the object's monitor:
 * 0x1 is set by setModel and 0x2 by invalidateAll, and either bit triggers the same update. The
 * constructor maps the views from the root, clears their tags and invalidates all, so the first
 * pass binds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cleaner.model.HomeScreenTool;

import phone.clean.master.cleaner.cleanergo.R;

public class HomeScreenPagerBindingImpl extends HomeScreenPagerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // clean_bg has an ID but no tag, so it is found by ID into slot 4. The constructor passes
        // that slot as the layout field, while slots 0 to 3 are filled from tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.clean_bg, 4);
    }
    private final ConstraintLayout root;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public HomeScreenPagerBindingImpl(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeScreenPagerBindingImpl(final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared
        // afterwards.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        this.invalidateAll();
    }

    @Override
    public void setModel(HomeScreenTool model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // Uses the same ID that setVariable accepts, so setting the model by either path notifies
        // this binding's property listeners alike.
        notifyPropertyChanged(8257536);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces a pending model bit. Because
                // executeBindings tests the mask 0x3, the result is still a full rebind.
                this.dirtyFlags = 0x2;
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
        // Reads and clears the flags under the lock. A setModel that arrives during the pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HomeScreenTool model = this.model;
        // With a null model the strings become null and the image 0, e.g. setModel(null) empties
        // both texts and passes resource 0 to the icon.
        final java.lang.String modelToolButtonText = ((dirtyFlags & 0x3L) != 0) && (model != null) ? model.getToolButtonText() : null;
        final java.lang.String modelToolData = ((dirtyFlags & 0x3L) != 0) && (model != null) ? model.getToolData() : null;
        final int modelToolImage = ((dirtyFlags & 0x3L) != 0) && (model != null) ? model.getToolImage() : 0;
    
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, modelToolButtonText);
            TextViewBindingAdapter.setText(this.subtitle, modelToolData);
            this.icon.setImageResource(modelToolImage);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other ID returns false, so the caller knows this binding has no such variable.
        if (variableId == 8257536) {
            setModel((HomeScreenTool) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
