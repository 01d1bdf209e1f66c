/*
 * Data-binding implementation for the home screen fragment layout. The public constructor has
 * mapBindings fill a 19-slot array from the root, the one included layout and the id table, and
 * the private constructor casts those slots and hands them to the superclass. Because no variable
 * or field is accepted, the only binding work is forwarding invalidation, pending checks and
 * execution to the included header binding. mDirtyFlags is the one piece of mutable state, and it
 * is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public class HomeScreenFragmentBindingImpl extends HomeScreenFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each resource id to the slot its view fills, covering slots 3 to 18. Slots 0 to 2 come
   * from the root, the layout holding the include, and the include itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The include lives inside the view at slot 1, and its binding lands in slot 2, which the
    // constructor passes up as an ActivityRateLayoutBinding.
    sIncludes.setIncludes(1, new String[] {"activity_rate_layout"}, new int[] {2}, new int[] {R.layout.activity_rate_layout});
    sViewsWithIds.put(R.id.pager, 3);
    sViewsWithIds.put(R.id.into_tab_layout, 4);
    sViewsWithIds.put(R.id.tools_layout, 5);
    sViewsWithIds.put(R.id.phone_cleaner, 6);
    sViewsWithIds.put(R.id.cpu_cooler, 7);
    sViewsWithIds.put(R.id.phone_booster, 8);
    sViewsWithIds.put(R.id.power_saving, 9);
    sViewsWithIds.put(R.id.ad_place_holder, 10);
    sViewsWithIds.put(R.id.game_booster_layout, 11);
    sViewsWithIds.put(R.id.game_booster_icon, 12);
    sViewsWithIds.put(R.id.game_booster, 13);
    sViewsWithIds.put(R.id.game_booster_subtitle, 14);
    sViewsWithIds.put(R.id.create_shortcut_layout, 15);
    sViewsWithIds.put(R.id.create_shortcut_icon, 16);
    sViewsWithIds.put(R.id.create_shortcut, 17);
    sViewsWithIds.put(R.id.create_shortcut_subtitle, 18);
  }

  // views
  private final NestedScrollView mboundView0;
  private final ConstraintLayout mboundView1;

  public HomeScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 is one more than the highest slot used, 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private HomeScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
          ) {
    // The 1 is the local field count passed up, matching the single included binding. Argument
    // order must match the superclass constructor: slot 10 (ad_place_holder) is the first view,
    // and slot 2 goes in as the header binding.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[17]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.RelativeLayout) bindings[15]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[13]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.TextView) bindings[14]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (app.databinding.ActivityRateLayoutBinding) bindings[2]
      , (android.widget.RelativeLayout) bindings[5]
      );
    // Slots 0 and 1 are the scroll root and the layout that holds the include. They are kept only
    // so their tags can be cleared once mapBindings has placed them.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the header binding as a child of this binding, using the field the super
    // constructor just assigned from slot 2.
    setContainedBinding(headerBinding);
    setRootTag(root);
    // Field initializers run when super returns, so by now mDirtyFlags is all ones. This call
    // replaces that value with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit just above bit 0, the single local field's bit. Any nonzero value makes
        // hasPendingBindings report true.
        mDirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock, so a pending header rebind counts even when this binding's own
    // flags are clear.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // There are no expressions of its own to evaluate, so execution only clears the flags and runs
    // the header's pending bindings.
    ViewDataBinding.executeBindingsOn(headerBinding);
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
