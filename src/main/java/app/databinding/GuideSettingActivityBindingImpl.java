/*
 * Fills the base class's four view fields from a four-slot bindings array and keeps a
 * pending-bindings flag. There is nothing to evaluate when rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import phone.clean.master.cleaner.cleanergo.R;

public class GuideSettingActivityBindingImpl extends GuideSettingActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot order differs from field order. im_icon is slot 3 yet iconImage is the second
    // constructor argument, and tv_content is slot 2 but is passed as the last argument.
    sViewsWithIds.put(R.id.ic_close, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.im_icon, 3);
  }

  /**
   * -1 marks every bit dirty until the first executeBindings resets it to 0, and invalidateAll
   * sets it back to 1.
   */
  private long mDirtyFlags = -1L;
  public GuideSettingActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GuideSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RoundedImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Ensures that hasPendingBindings is true and that a rebind is requested as soon as
    // construction ends.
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
    // Returns false for every variableId, because this layout binds no variables.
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
