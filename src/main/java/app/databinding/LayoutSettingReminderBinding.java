/*
 * Binds the reminder settings layout: a LinearLayout root holding a junk-reminder row, five
 * switches and two text views, each exposed as a final field. bind() looks up the eight children
 * by id in a fixed order and returns a binding only if every one exists. The first absent id ends
 * the search and is reported by resource name in a NullPointerException. Several fields have names
 * that differ from the ids they come from, so trace a lookup by its id, not by the field name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.clean.master.cleaner.cleanergo.R;

public final class LayoutSettingReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJunkReminder;

  /**
   * Set from sw_battery_save; the four switch fields after it come from sw_cpu_cooler,
   * sw_install_scan, sw_phone_boost and sw_uninstall_scan.
   */
  @NonNull
  public final SwitchCompat batterySaveSwitch;

  @NonNull
  public final SwitchCompat cpuCoolerSwitch;

  @NonNull
  public final SwitchCompat installScanSwitch;

  @NonNull
  public final SwitchCompat phoneBoostSwitch;

  @NonNull
  public final SwitchCompat uninstallScanSwitch;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the view with id tv_time_junk_remind, passed to the constructor as tvTimeJunkRemind.
   */
  @NonNull
  public final TextView junkReminderText;

  private LayoutSettingReminderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJunkReminder,
      @NonNull SwitchCompat swBatterySave, @NonNull SwitchCompat swCpuCooler,
      @NonNull SwitchCompat swInstallScan, @NonNull SwitchCompat swPhoneBoost,
      @NonNull SwitchCompat swUninstallScan, @NonNull TextView tvContent,
      @NonNull TextView tvTimeJunkRemind) {
    this.rootView = rootView;
    this.llJunkReminder = llJunkReminder;
    this.batterySaveSwitch = swBatterySave;
    this.cpuCoolerSwitch = swCpuCooler;
    this.installScanSwitch = swInstallScan;
    this.phoneBoostSwitch = swPhoneBoost;
    this.uninstallScanSwitch = swUninstallScan;
    this.tvContent = tvContent;
    this.junkReminderText = tvTimeJunkRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if sw_install_scan is absent, id holds R.id.sw_install_scan when the break
    // leaves the block, so the exception names it; the views after it are never searched.
    missingId: {
      id = R.id.ll_junk_reminder;
      LinearLayout llJunkReminder = ViewBindings.findChildViewById(rootView, R.id.ll_junk_reminder);
      if (llJunkReminder == null) {
        break missingId;
      }

      id = R.id.sw_battery_save;
      SwitchCompat swBatterySave = ViewBindings.findChildViewById(rootView, R.id.sw_battery_save);
      if (swBatterySave == null) {
        break missingId;
      }

      id = R.id.sw_cpu_cooler;
      SwitchCompat swCpuCooler = ViewBindings.findChildViewById(rootView, R.id.sw_cpu_cooler);
      if (swCpuCooler == null) {
        break missingId;
      }

      id = R.id.sw_install_scan;
      SwitchCompat swInstallScan = ViewBindings.findChildViewById(rootView, R.id.sw_install_scan);
      if (swInstallScan == null) {
        break missingId;
      }

      id = R.id.sw_phone_boost;
      SwitchCompat swPhoneBoost = ViewBindings.findChildViewById(rootView, R.id.sw_phone_boost);
      if (swPhoneBoost == null) {
        break missingId;
      }

      id = R.id.sw_uninstall_scan;
      SwitchCompat swUninstallScan = ViewBindings.findChildViewById(rootView, R.id.sw_uninstall_scan);
      if (swUninstallScan == null) {
        break missingId;
      }

      // The same id name is used in LayoutSettingGeneralBinding. This does not clash because the search
      // only covers views under rootView.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_junk_remind;
      TextView tvTimeJunkRemind = ViewBindings.findChildViewById(rootView, R.id.tv_time_junk_remind);
      if (tvTimeJunkRemind == null) {
        break missingId;
      }

      // The argument order must match the private constructor, where five SwitchCompat parameters
      // sit side by side, so swapping two of them would still compile.
      return new LayoutSettingReminderBinding((LinearLayout) rootView, llJunkReminder, swBatterySave,
          swCpuCooler, swInstallScan, swPhoneBoost, swUninstallScan, tvContent, tvTimeJunkRemind);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
