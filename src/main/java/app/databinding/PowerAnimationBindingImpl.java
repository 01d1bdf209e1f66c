/*
 * Resolves the root RelativeLayout and five views with ids of the power animation layout into the
 * base class fields, and tracks whether a rebind is pending. There are no variables, so rebinding
 * only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import phone.clean.master.cleaner.cleanergo.R;

public class PowerAnimationBindingImpl extends PowerAnimationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots are not in constructor order. im_iconApp is slot 4 but becomes iconImage, the first
    // argument, while layout_anim_container in slot 3 becomes containerLayout.
    sViewsWithIds.put(R.id.ll_animation_scan, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.layout_anim_container, 3);
    sViewsWithIds.put(R.id.im_iconApp, 4);
    sViewsWithIds.put(R.id.tv_content_done, 5);
  }

  private long mDirtyFlags = -1L;
  public PowerAnimationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root at index 0 and the ids in slots 1 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PowerAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (LottieAnimationView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    // Runs after super, so rootLayout has already been assigned there from bindings[0].
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // requestRebind leads to executeBindings, which clears the flag set just above.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any field id falls to default and returns false, because no observable fields are
    // registered.
    switch (localFieldId) {
        default: 
        return false;
      }
  }

}
