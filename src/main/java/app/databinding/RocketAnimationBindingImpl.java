/*
 * Concrete binding for a rocket animation layout with no includes. mapBindings fills ten slots,
 * the root at 0 and nine views found by id at 1 to 9. The private constructor forwards all ten to
 * RocketAnimationBinding, including the root itself as a RelativeLayout. The binding cycle only
 * keeps a dirty flag under the instance lock, since setVariable and onFieldChange accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class RocketAnimationBindingImpl extends RocketAnimationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here do not follow constructor argument order: im_rocket at slot 4 is the first
   * argument and im_scanning at slot 3 is the second.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_animation_start, 1);
    sViewsWithIds.put(R.id.ll_scaning, 2);
    sViewsWithIds.put(R.id.im_scanning, 3);
    sViewsWithIds.put(R.id.im_rocket, 4);
    sViewsWithIds.put(R.id.ll_progress, 5);
    sViewsWithIds.put(R.id.present, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.progress, 8);
    sViewsWithIds.put(R.id.ll_animation_done, 9);
  }

  public RocketAnimationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 covers the root at slot 0 plus slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RocketAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
          ) {
    // Unlike the other bindings here, slot 0 is passed up as the fourth argument instead of being
    // kept in a local field.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (com.airbnb.lottie.LottieAnimationView) bindings[9]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ProgressBar) bindings[8]
      , (android.widget.TextView) bindings[7]
      );
    // Clears the root's tag through the inherited rootLayout field, since there is no local root
    // field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since super received zero local fields.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, so no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind when a field changes.
    return false;
  }
}
