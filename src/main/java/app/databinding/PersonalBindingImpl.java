/*
 * Concrete binding for the personal tab layout. It has no includes, so the public constructor lets
 * mapBindings fill a 13-slot array from the root and twelve id-matched views. The private
 * constructor casts slots 1 to 12 and forwards them to PersonalBinding. Its binding cycle does
 * nothing but keep mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings clears, both
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class PersonalBindingImpl extends PersonalBinding {
  /**
   * Null because there are no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.other_application_layout, 1);
    sViewsWithIds.put(R.id.other_application_icon, 2);
    sViewsWithIds.put(R.id.other_application_title, 3);
    sViewsWithIds.put(R.id.settings_card_layout, 4);
    sViewsWithIds.put(R.id.setting_layout, 5);
    sViewsWithIds.put(R.id.uninstall_title, 6);
    sViewsWithIds.put(R.id.share_with_card_layout, 7);
    sViewsWithIds.put(R.id.share_with_layout, 8);
    sViewsWithIds.put(R.id.share_with_title, 9);
    sViewsWithIds.put(R.id.rate_us_layout, 10);
    sViewsWithIds.put(R.id.rate_us_title, 11);
    // ad_place_holder is also mapped in HomeScreenFragmentBindingImpl, but each map is searched only under
    // its own root.
    sViewsWithIds.put(R.id.ad_place_holder, 12);
  }
  // views
  private final ConstraintLayout mboundView0;

  public PersonalBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is one more than the highest slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Zero local fields, consistent with having no included bindings.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[12]
      , (android.widget.ImageView) bindings[2]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.RelativeLayout) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      );
    // Slot 0 is the ConstraintLayout root, kept only so the tag used by mapBindings can be
    // cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones value the field initializer set when super returned with 0x1, and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no local fields, bit 0 is the only flag used.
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
    // There is nothing to evaluate, so executing just marks the binding clean.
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
    return false;
  }
}
