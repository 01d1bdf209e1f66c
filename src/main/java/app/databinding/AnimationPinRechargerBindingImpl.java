/*
 * Maps the root LinearLayout and four views with ids into the base class fields and keeps one
 * dirty flag. The layout declares no variables, so executeBindings has nothing to apply beyond
 * clearing that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.clean.master.cleaner.cleanergo.R;

public class AnimationPinRechargerBindingImpl extends AnimationPinRechargerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 come from these ids and slot 0 is the root. For example, ll_anmation_done lands
    // in slot 3, which the constructor passes as animationDone.
    sViewsWithIds.put(R.id.ll_anmation_start_1, 1);
    sViewsWithIds.put(R.id.ll_anmation_start_2, 2);
    sViewsWithIds.put(R.id.ll_anmation_done, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
  }

  private long mDirtyFlags = -1L;
  public AnimationPinRechargerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AnimationPinRechargerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[3]
        , (LottieAnimationView) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        );
    // The super call sets rootLayout from bindings[0], so its tag can be cleared only after the
    // base constructor has run.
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every variableId is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
        return false;
      }
  }

}
