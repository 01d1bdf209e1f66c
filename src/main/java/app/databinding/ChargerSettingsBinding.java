/*
 * Holds typed references to the charger settings screen's container, five switches and three
 * status labels, all found under one root LinearLayout. The static bind method looks up each child
 * by resource id in a fixed order and stops at the first one that is absent, naming it in a
 * NullPointerException. It calls the private constructor only when every lookup succeeds, so every
 * public field of a returned instance refers to a found view. Nothing changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.clean.master.cleaner.cleanergo.R;

public final class ChargerSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout chargeOptions;

  public final SwitchCompat bluetoothSwitch;

  public final SwitchCompat brightnessSwitch;

  /**
   * Filled from the view with id sw_charging_finish, and masterSwitch below is filled from
   * sw_on_off, so these field names differ from their ids.
   */
  public final SwitchCompat autoSwitch;

  public final SwitchCompat masterSwitch;

  public final SwitchCompat syncSwitch;

  public final TextView tvStatusBluetooth;

  public final TextView tvStatusBrightness;

  public final TextView tvStatusSync;

  private ChargerSettingsBinding(LinearLayout rootView,
      LinearLayout chargerSettings, SwitchCompat bluetoothSwitch,
      SwitchCompat brightnessSwitch, SwitchCompat chargingFinishSwitch,
      SwitchCompat onOffSwitch, SwitchCompat syncSwitch,
      TextView bluetoothStatus, TextView brightnessStatus,
      TextView syncStatus) {
    this.rootView = rootView;
    this.chargeOptions = chargerSettings;
    this.bluetoothSwitch = bluetoothSwitch;
    this.brightnessSwitch = brightnessSwitch;
    this.autoSwitch = chargingFinishSwitch;
    this.masterSwitch = onOffSwitch;
    this.syncSwitch = syncSwitch;
    this.tvStatusBluetooth = bluetoothStatus;
    this.tvStatusBrightness = brightnessStatus;
    this.tvStatusSync = syncStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout. The cast happens only on the final return, so a root of
   * another type that has all nine children fails with a ClassCastException rather than the
   * NullPointerException.
   */
  public static ChargerSettingsBinding bind(View rootView) {
    // id holds the view being looked up, so the error below can name the missing one
    int id;
    // A labeled block: each failed lookup breaks out of it and skips the return, so control falls
    // to the error path with id still holding the missing view's id. The label shares its name
    // with the String local below without a clash, because Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.ll_setting_charger;
      LinearLayout chargerSettings = ViewBindings.findChildViewById(rootView, id);
      if (chargerSettings == null) {
        break missingId;
      }

      id = R.id.sw_bluetooth;
      SwitchCompat bluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.sw_brightness;
      SwitchCompat brightnessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSwitch == null) {
        break missingId;
      }

      id = R.id.sw_charging_finish;
      SwitchCompat chargingFinishSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chargingFinishSwitch == null) {
        break missingId;
      }

      id = R.id.sw_on_off;
      SwitchCompat onOffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onOffSwitch == null) {
        break missingId;
      }

      id = R.id.sw_synchronized;
      SwitchCompat syncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (syncSwitch == null) {
        break missingId;
      }

      id = R.id.tv_status_bluetooth;
      TextView bluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_brightness;
      TextView brightnessStatus = ViewBindings.findChildViewById(rootView, id);
      if (brightnessStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_sync;
      TextView syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      return new ChargerSettingsBinding((LinearLayout) rootView, chargerSettings, bluetoothSwitch,
          brightnessSwitch, chargingFinishSwitch, onOffSwitch, syncSwitch, bluetoothStatus,
          brightnessStatus, syncStatus);
    }
    // getResourceName turns the stored id back into its full resource name. For example, if
    // sw_bluetooth is absent, id still holds R.id.sw_bluetooth here and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
