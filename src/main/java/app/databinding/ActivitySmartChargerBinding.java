/*
 * Holds the activity_smart_charger layout as two plain containers and three nested bindings. The
 * nested bindings are a ChargerSettingsBinding for the settings content, a
 * LayoutToolbarSmartChargeBinding stored as itemLayout and a CloseTipBinding stored as toolbar.
 * inflate builds the layout with inflateInternal and no parent, returning the concrete subclass
 * the library maps to that layout. The protected constructor only stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ActivitySmartChargerBinding extends ViewDataBinding {
  public final ChargerSettingsBinding layoutContentSmartCharger;

  public final RelativeLayout statusLayout;

  public final LayoutToolbarSmartChargeBinding itemLayout;

  public final LinearLayout bodyLayout;

  /**
   * Typed as CloseTipBinding despite its name, so code reading this field gets that binding's
   * views.
   */
  public final CloseTipBinding toolbar;

  protected ActivitySmartChargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChargerSettingsBinding layoutContentSmartCharger, RelativeLayout statusLayout,
      LayoutToolbarSmartChargeBinding itemLayout, LinearLayout bodyLayout, CloseTipBinding toolbar) {
    // The local field count is passed unchanged to ViewDataBinding, and then each argument is
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentSmartCharger = layoutContentSmartCharger;
    this.statusLayout = statusLayout;
    this.itemLayout = itemLayout;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
  }

  public static ActivitySmartChargerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartChargerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySmartChargerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_charger, null, false, component);
  }
}
