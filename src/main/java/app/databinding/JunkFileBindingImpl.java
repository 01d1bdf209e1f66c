/*
 * Concrete binding for the junk file layout. The public constructor has mapBindings place the
 * root, the toolbar and ad includes, and eighteen id-matched views into a 21-slot array. The
 * private constructor passes those slots up in the order JunkFileBinding expects. Since
 * setVariable and onFieldChange accept nothing, the binding cycle only tracks a dirty flag under
 * the instance lock and forwards invalidation, pending checks and execution to the two included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

/**
 * 21 slots: the RelativeLayout root at 0, two includes at 1 and 2, and eighteen ids at 3 to 20.
 */
public class JunkFileBindingImpl extends JunkFileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Both includes sit directly under the root at slot 0 and take slots 1 and 2 in the order
    // listed, so layout_toolbar gets 1 and ad_view_layout gets 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar", "ad_view_layout"}, new int[] {1, 2}, new int[] {R.layout.layout_toolbar, R.layout.ad_view_layout});
    // Each id maps to a fixed slot from 3 to 20. Renumbering an entry here requires changing the
    // matching index in the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_trash, 3);
    sViewsWithIds.put(R.id.tv_calculating, 4);
    sViewsWithIds.put(R.id.tvTotalCache, 5);
    sViewsWithIds.put(R.id.tvType, 6);
    sViewsWithIds.put(R.id.junkFileDes, 7);
    sViewsWithIds.put(R.id.junk_progress_indicator, 8);
    sViewsWithIds.put(R.id.av_progress, 9);
    sViewsWithIds.put(R.id.tv_pkg_name, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.tvNoJunk, 12);
    sViewsWithIds.put(R.id.viewLoading, 13);
    sViewsWithIds.put(R.id.rotateloadingApks, 14);
    sViewsWithIds.put(R.id.rotateloadingCache, 15);
    sViewsWithIds.put(R.id.rotateloadingDownload, 16);
    sViewsWithIds.put(R.id.rotateloadingLargeFiles, 17);
    sViewsWithIds.put(R.id.btnCleanUp, 18);
    sViewsWithIds.put(R.id.cleanJunkFileView, 19);
    sViewsWithIds.put(R.id.tv_junk_selected, 20);
  }
  // views
  private final RelativeLayout mboundView0;

  public JunkFileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 21 covers slots 0 through 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private JunkFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 1 (layout_toolbar) fills the toolbar field and slot 2 (ad_view_layout) fills adView.
    super(bindingComponent, root, 2
      , (app.databinding.LayoutToolbarBinding) bindings[1]
      , (com.airbnb.lottie.LottieAnimationView) bindings[9]
      , (android.widget.Button) bindings[18]
      , (com.lorvotec.task.ui.widget.CleanJunkFileView) bindings[19]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
      , (app.databinding.AdContainerBinding) bindings[2]
      , (com.lorvotec.task.ui.widget.AnimatedExpandableListView) bindings[11]
      , (com.lorvotec.task.ui.widget.RotateLoading) bindings[14]
      , (com.lorvotec.task.ui.widget.RotateLoading) bindings[15]
      , (com.lorvotec.task.ui.widget.RotateLoading) bindings[16]
      , (com.lorvotec.task.ui.widget.RotateLoading) bindings[17]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[20]
      );
    // Both included bindings become children of this binding. These calls read fields that the
    // super constructor just assigned, so they must come after it.
    setContainedBinding(this.toolbar);
    setContainedBinding(this.adView);
    // The root RelativeLayout is kept only so its tag can be cleared; it is not exposed as a
    // public field.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already run, so this overwrites their all-ones value with 0x4 and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, just past bits 0 and 1 of the two local fields given to super.
        mDirtyFlags = 0x4L;
    }
    adView.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included bindings are polled after the lock is released, and either one pending makes
    // this whole binding pending.
    if (adView.hasPendingBindings()) {
        return true;
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // adView runs before toolbar, the same order used by invalidateAll and hasPendingBindings.
    ViewDataBinding.executeBindingsOn(adView);
    ViewDataBinding.executeBindingsOn(toolbar);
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
