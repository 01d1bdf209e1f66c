/*
 * Resolves the dialog layout's root LinearLayout and five views with ids into the base class, then
 * tracks a single pending-bindings flag. There are no variables or observed fields, so the
 * runtime's rebind cycle only clears that flag.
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

import phone.clean.master.cleaner.cleanergo.R;

public class AskPermissionDialogBindingImpl extends AskPermissionDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers differ from field order: tv_action_1 takes slot 5 and tv_content takes slot 4.
    // The constructor therefore passes bindings[5] as actionText and bindings[4] as contentText.
    sViewsWithIds.put(R.id.close_icon, 1);
    sViewsWithIds.put(R.id.img_congratulations, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_action_1, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every read and write of this flag happens under synchronized(this). A clear in executeBindings
   * and a set in invalidateAll therefore cannot interleave partway through an update.
   */
  private long mDirtyFlags = -1L;
  public AskPermissionDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AskPermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
