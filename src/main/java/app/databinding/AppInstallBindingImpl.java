/*
 * Fills an AppInstallBinding from a thirteen-slot view array. Slot 0 is the root layout, and the
 * id table sends twelve views to slots 1 to 12, among them an animation view, two app icons and
 * six text views. The slots reach the base constructor in its parameter order, not slot order, so
 * any change to the id table means checking that argument list too. There are no variables or
 * observables, so the rebind cycle only sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class AppInstallBindingImpl extends AppInstallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.ll_scan, 2);
        sViewsWithIds.put(R.id.av_scan, 3);
        sViewsWithIds.put(R.id.im_iconApp, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.im_iconApp2, 6);
        sViewsWithIds.put(R.id.tv_appname, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_virus_name, 9);
        sViewsWithIds.put(R.id.tv_pkg_name, 10);
        // tv_ok, tv_pkg_name and tv_virus_name sit in slots 11, 10 and 9, and the constructor
        // passes them in that order.
        sViewsWithIds.put(R.id.tv_ok, 11);
        sViewsWithIds.put(R.id.use_now, 12);
    }

    public AppInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 must exceed the largest slot, 12, or mapBindings has no room for the last
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // layoutFirst is inherited from the base class; its tag is cleared before this binding is
        // attached to the root.
        this.layoutFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts as -1 with every bit set, and becomes 1 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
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
        // Resetting the flag is the whole binding step, and no view values are written here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
