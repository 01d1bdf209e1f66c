package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.clean.master.cleaner.cleanergo.R;

/**
 * Every one of the nine child views is required. bind throws rather than returning a binding with
 * null fields.
 */
public final class ChargerSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout chargerSettings;

  public final SwitchCompat bluetoothSwitch;

  public final SwitchCompat brightnessSwitch;

  public final SwitchCompat chargingFinishSwitch;

  public final SwitchCompat onOffSwitch;

  public final SwitchCompat syncSwitch;

  public final TextView bluetoothStatus;

  public final TextView brightnessStatus;

  public final TextView syncStatus;

  private ChargerSettingsBinding(LinearLayout rootView,
      LinearLayout chargerSettings, SwitchCompat bluetoothSwitch,
      SwitchCompat brightnessSwitch, SwitchCompat chargingFinishSwitch,
      SwitchCompat onOffSwitch, SwitchCompat syncSwitch,
      TextView bluetoothStatus, TextView brightnessStatus,
      TextView syncStatus) {
    this.rootView = rootView;
    this.chargerSettings = chargerSettings;
    this.bluetoothSwitch = bluetoothSwitch;
    this.brightnessSwitch = brightnessSwitch;
    this.chargingFinishSwitch = chargingFinishSwitch;
    this.onOffSwitch = onOffSwitch;
    this.syncSwitch = syncSwitch;
    this.bluetoothStatus = bluetoothStatus;
    this.brightnessStatus = brightnessStatus;
    this.syncStatus = syncStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChargerSettingsBinding bind(View rootView) {
    // id holds the view being looked up, so the error below can name the missing one
    int id;
    // Each failed lookup breaks out of this labelled block with id still set, which skips the
    // constructor and reaches the throw.
    missingId: {
      id = R.ResourceIds.ll_setting_charger;
      // Lookups run in field order, so when several views are missing the first one in this order
      // is the one reported.
      LinearLayout chargerSettings = ViewBindings.findChildViewById(rootView, id);
      if (chargerSettings == null) {
        break missingId;
      }

      id = R.ResourceIds.sw_bluetooth;
      SwitchCompat bluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSwitch == null) {
        break missingId;
      }

      id = R.ResourceIds.sw_brightness;
      SwitchCompat brightnessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSwitch == null) {
        break missingId;
      }

      id = R.ResourceIds.sw_charging_finish;
      SwitchCompat chargingFinishSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chargingFinishSwitch == null) {
        break missingId;
      }

      id = R.ResourceIds.sw_on_off;
      SwitchCompat onOffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onOffSwitch == null) {
        break missingId;
      }

      id = R.ResourceIds.sw_synchronized;
      SwitchCompat syncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (syncSwitch == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_status_bluetooth;
      TextView bluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatus == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_status_brightness;
      TextView brightnessStatus = ViewBindings.findChildViewById(rootView, id);
      if (brightnessStatus == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_status_sync;
      TextView syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      // Assumes the root itself is a LinearLayout. Any other root type throws a ClassCastException
      // here.
      return new ChargerSettingsBinding((LinearLayout) rootView, chargerSettings, bluetoothSwitch,
          brightnessSwitch, chargingFinishSwitch, onOffSwitch, syncSwitch, bluetoothStatus,
          brightnessStatus, syncStatus);
    }
    // getResourceName returns the full name including the id type, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
