/*
 * Maps the fifteen binding slots of the game boost layout, including an included toolbar layout,
 * into the base class. It also chains the binding lifecycle to the nested toolbar binding.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's flag and then
 * forward to the toolbar, so the child is rebound and reported together with the parent. No
 * variables or observed fields are declared, so the parent's own rebind only clears its flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotec.task.ui.widget.circularprogressindicator.CircularProgressIndicator;

import phone.clean.master.cleaner.cleanergo.R;

public class GameBoostActivityBindingImpl extends GameBoostActivityBinding {
  /**
   * Sized 15 to match mapBindings. Slot 1, the content LinearLayout, contains one include of
   * layout_toolbar, and that include's binding is placed in slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
  static {
    sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
  }
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.prg_ram_used, 3);
    sViewsWithIds.put(R.id.tv_ram_used, 4);
    sViewsWithIds.put(R.id.tv_create_shortcut, 5);
    sViewsWithIds.put(R.id.tv_distub, 6);
    sViewsWithIds.put(R.id.cb_hide_notification, 7);
    sViewsWithIds.put(R.id.view_checkbox, 8);
    // For example, R.id.adView maps to slot 9, which the constructor passes as the first view
    // argument, adContainer.
    sViewsWithIds.put(R.id.adView, 9);
    sViewsWithIds.put(R.id.tv_number_app, 10);
    sViewsWithIds.put(R.id.rcv_game_boost, 11);
    sViewsWithIds.put(R.id.ll_animation_boost_game, 12);
    sViewsWithIds.put(R.id.im_rocket_boost, 13);
    sViewsWithIds.put(R.id.im_iconApp, 14);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout contentLayout;

  private long mDirtyFlags = -1L;
  public GameBoostActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private GameBoostActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[9]
        , (SwitchCompat) bindings[7]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[13]
        , (LayoutToolbarBinding) bindings[2]
        , (RelativeLayout) bindings[12]
        , (CircularProgressIndicator) bindings[3]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (View) bindings[8]
        );
    // Links the toolbar binding to this one as its container before invalidateAll requests any
    // rebind.
    this.setContainedBinding(this.layoutToolbar);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs after the flag is cleared, so the toolbar binding is executed in the same pass as the
    // parent.
    executeBindingsOn(layoutToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's own flag is clear, a pending change in the toolbar binding makes
    // the whole binding report pending.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    layoutToolbar.invalidateAll();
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
