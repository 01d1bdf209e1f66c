package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

/**
 * Holds three nested bindings and two layouts of the charger screen. The field names are used as
 * they stand.
 */
public abstract class ActivitySmartChargerBinding extends ViewDataBinding {
  public final ChargerSettingsBinding headerLayout;

  public final RelativeLayout itemLayout;

  public final ToolbarBinding itemLayout1;

  public final LinearLayout rootLayout;

  public final CloseTipBinding toolbar;

  protected ActivitySmartChargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChargerSettingsBinding headerLayout, RelativeLayout itemLayout,
      ToolbarBinding itemLayout1, LinearLayout rootLayout, CloseTipBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.itemLayout = itemLayout;
    this.itemLayout1 = itemLayout1;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Default component, no parent, not attached.
   */
  public static ActivitySmartChargerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartChargerBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast fails if the layout maps to another binding class.
    return (ActivitySmartChargerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_charger, null, false, component);
  }
}
