/*
 * Gives typed access to the activity_settings layout, which is made of three nested
 * setting-section bindings and a toolbar binding rather than plain views. inflate creates the
 * layout with inflateInternal and no parent. The concrete subclass binds each section and passes
 * them to the protected constructor, which stores them under new field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  public final LayoutSettingProtectionBinding notificationLayout;

  public final LayoutSettingGeneralBinding phoneBoostLayout;

  public final LayoutSettingReminderBinding reminderLayout;

  public final LayoutToolbarBinding toolbar;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSettingProtectionBinding layoutSettingNotification, LayoutSettingGeneralBinding layoutSettingPhoneBoost,
      LayoutSettingReminderBinding layoutSettingReminder, LayoutToolbarBinding toolbar) {
    // The layoutSettingNotification, layoutSettingPhoneBoost and layoutSettingReminder arguments
    // become notificationLayout, phoneBoostLayout and reminderLayout; the first of these is a
    // LayoutSettingProtectionBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationLayout = layoutSettingNotification;
    this.phoneBoostLayout = layoutSettingPhoneBoost;
    this.reminderLayout = layoutSettingReminder;
    this.toolbar = toolbar;
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }
}
