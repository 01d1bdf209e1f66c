/*
 * Shows the settings screen and turns each switch or row tap into a stored AppSettings value, plus
 * a background job or a permission request where one is needed. onCreate tints the toolbar, fills
 * the junk reminder label and copies stored settings into the switches through syncSwitches. It
 * then routes the registered views' clicks to onClick, which dispatches by view id. Reminder
 * switches schedule or cancel daily WorkManager jobs under unique names. The scan and protection
 * switches stay off until a permission request calls a companion helper that turns both the
 * setting and the switch on.
 */
package com.lorvotec.task.ui.component.setting

import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import app.base.BaseActivity
import app.databinding.ActivitySettingsBinding
import app.modules.AnalyticsTracker
import settings.AppSettings
import app.utils.DeviceHelper
import utils.NotificationHelper
import app.utils.ShortcutHelper

import com.lorvotec.task.service.NotificationWorker
import com.lorvotec.task.service.ServiceWorker
import com.lorvotec.task.ui.component.donotdisturb.DoNotDisturbActivity

import phone.clean.master.cleaner.cleanergo.R

import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * The activity is its own click listener, so every registered view reports to the single onClick
 * below, and that method tells the views apart by id.
 */
class SettingActivity : BaseActivity<ActivitySettingsBinding>(), View.OnClickListener {
    override fun createBinding(): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }

    /**
     * The binding is used only after super.onCreate. Switch states are copied from AppSettings
     * before any listener is attached. reminderLayout is configured in three separate apply
     * blocks, but all three target the same layout object.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Besides tinting the toolbar, this also sets the junk reminder label, so the label shows
        // the stored frequency as soon as the screen opens.
        setupToolbar()
        // Only click listeners are attached, and setting isChecked in code does not perform a
        // click. Because of that, this sync and the later programmatic changes in the companion
        // helpers never re-enter onClick.
        syncSwitches()
        binding.phoneBoostLayout.apply {
            notificationToggle.setOnClickListener(this@SettingActivity)
            llCreateShortcut.setOnClickListener(this@SettingActivity)
            llAppProtected.setOnClickListener(this@SettingActivity)
            llDoNotDisturb.setOnClickListener(this@SettingActivity)
        }
        binding.reminderLayout.apply {
            llJunkReminder.setOnClickListener(this@SettingActivity)
        }

        binding.notificationLayout.apply {
            ignoreListLayout.setOnClickListener(this@SettingActivity)
            realTimeProtectionSwitch.setOnClickListener(this@SettingActivity)
        }
        binding.reminderLayout.apply {
            installScanSwitch.setOnClickListener(this@SettingActivity)
            uninstallScanSwitch.setOnClickListener(this@SettingActivity)
        }
        binding.reminderLayout.apply {
            phoneBoostSwitch.setOnClickListener(this@SettingActivity)
            cpuCoolerSwitch.setOnClickListener(this@SettingActivity)
            batterySaveSwitch.setOnClickListener(this@SettingActivity)

        }
        binding.toolbar.backButton.setOnClickListener(this)
    }

    private fun setupToolbar() {

        binding.toolbar.backButton.visibility = View.VISIBLE
        // SRC_IN keeps the icon's alpha but replaces its colours with white, so the back arrow
        // takes the title's colour whatever its drawable colour is.
        binding.toolbar.backButton.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            ), PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.titleText.text = getString(R.string.setting)
        binding.toolbar.titleText.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            )
        )

        // Only the stored values 0, 1, 3 and 7 have labels, matching what showJunkReminderDialog
        // writes. Any other stored value leaves the label text from the layout unchanged.
        when (AppSettings.getJunkReminderFrequency()) {
            0 -> binding.reminderLayout.junkReminderText.text = getString(R.string.never_reminder)
            1 -> binding.reminderLayout.junkReminderText.text = getString(R.string.every_day)
            3 -> binding.reminderLayout.junkReminderText.text = getString(R.string.every_3days)
            7 -> binding.reminderLayout.junkReminderText.text = getString(R.string.every_7days)
        }

    }

    /**
     * This runs again each time the screen returns to the foreground, for example after
     * DoNotDisturbActivity closes, so the shown quiet-hours range follows any change made there.
     */
    override fun onResume() {
        super.onResume()
        // The start time is formatted with formatHoursMinutes and the end time with
        // formatHoursMinutesAlt, then the two are joined as "start - end".
        binding.phoneBoostLayout.tvTimeDnd.text =
            "${ShortcutHelper.formatHoursMinutes(AppSettings.getQuietStart())} - ${
                ShortcutHelper.formatHoursMinutesAlt(
                    AppSettings.getQuietEnd()
                )
            }"
    }

    /**
     * The three reminder switches have no boolean of their own. Each one counts as on whenever its
     * stored interval is non-zero.
     */
    fun syncSwitches() {
        binding.reminderLayout.uninstallScanSwitch.isChecked =
            AppSettings.isUninstallScanEnabled()
        binding.reminderLayout.installScanSwitch.isChecked =
            AppSettings.isInstallScanEnabled()
        binding.notificationLayout.realTimeProtectionSwitch.isChecked =
            AppSettings.isRealTimeProtectionEnabled()

        binding.phoneBoostLayout.notificationToggle.isChecked =
            AppSettings.isNotificationEnabled()

        // toInt() truncates the stored Long. This is harmless for the values written in this file,
        // which are 0 or at most 1,800,000. For example, 720000 checks the switch and 0 clears it.
        binding.reminderLayout.phoneBoostSwitch.isChecked =
            AppSettings.getPhoneBoostInterval().toInt() != 0
        binding.reminderLayout.cpuCoolerSwitch.isChecked =
            AppSettings.getCpuCoolerInterval().toInt() != 0
        binding.reminderLayout.batterySaveSwitch.isChecked =
            AppSettings.getPowerSavingInterval().toInt() != 0

    }

    /**
     * This builder and the two that follow differ only in the second boolean key and the unique
     * name. The name passed to enqueueUniquePeriodicWork must match the one given to
     * cancelUniqueWork in onClick, or switching off would not stop the job.
     */
    private fun scheduleCpuCoolerReminder() {

        val data = Data.Builder()
            .putBoolean("com.app.action.alarmmanager", true)
            .putBoolean("alarm cpu cooler", true)
            .build()
        // The request repeats every 24 hours no matter what random interval the switch handler
        // stored. NotificationWorker receives the two booleans as its input data.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            NotificationWorker::class.java,
            24, TimeUnit.HOURS
        )
            .setInputData(data)
            .addTag("Cpu Cooler Reminder")
            .build()

        // REPLACE discards any existing job with the same unique name, so toggling the switch on
        // repeatedly still leaves only one scheduled reminder.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                "Cpu Cooler Reminder",
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWorkRequest
            )
    }

    private fun schedulePhoneBoostReminder() {

        val data = Data.Builder()
            .putBoolean("com.app.action.alarmmanager", true)
            .putBoolean("alarm phone boost", true)
            .build()
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            NotificationWorker::class.java,
            24, TimeUnit.HOURS
        )
            .setInputData(data)
            .addTag("Phone Boost Reminder")
            .build()


        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                "Phone Boost Reminder",
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWorkRequest
            )
    }

    private fun schedulePowerSavingReminder() {


        val data = Data.Builder()
            .putBoolean("com.app.action.alarmmanager", true)
            .putBoolean("alarm battery save", true)
            .build()
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            NotificationWorker::class.java,
            24, TimeUnit.HOURS
        )
            .setInputData(data)
            .addTag("Power Saving Reminder")
            .build()


        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                "Power Saving Reminder",
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWorkRequest
            )
    }

    /**
     * The order in which items are added fixes the index that arrives as which in the callback.
     * Reordering these add calls without reordering the when branches would store the wrong
     * frequency.
     */
    private fun showJunkReminderDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.junk_reminder_frequency))
        val arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        arrayAdapter.add(getString(R.string.every_day))
        arrayAdapter.add(getString(R.string.every_3days))
        arrayAdapter.add(getString(R.string.every_7days))
        arrayAdapter.add(getString(R.string.never_reminder))

        // which is 0 to 3 because the adapter holds four items. The label is set directly from the
        // chosen item instead of going through the mapping used in setupToolbar.
        builder.setAdapter(arrayAdapter) { dialog, which ->
            val selected = arrayAdapter.getItem(which)
            binding.reminderLayout.junkReminderText.text = selected
            var hours = 0
            // Each branch maps the list position to a day count and an hour count. For example,
            // which = 1 stores frequency 3 and sets hours to 72, which is 3 × 24. The Never branch
            // leaves hours at 0.
            when (which) {
                0 -> {
                    AppSettings.setJunkReminderFrequency(1)
                    hours = 24
                }

                1 -> {
                    AppSettings.setJunkReminderFrequency(3)
                    hours = 72
                }

                2 -> {
                    AppSettings.setJunkReminderFrequency(7)
                    hours = 168
                }

                3 -> {
                    AppSettings.setJunkReminderFrequency(0)
                }
            }
            // The branch reads back the frequency that was just stored, so Never, which is stored
            // as 0, cancels the job by its unique name instead of scheduling one with 0 hours.
            if (AppSettings.getJunkReminderFrequency() != 0) {
                AppSettings.setJunkReminderInterval(hours.toLong())
                NotificationHelper.scheduleJunkReminder(this, hours.toLong())
            } else {
                AppSettings.setJunkReminderInterval(0)
                WorkManager.getInstance(this)
                    .cancelUniqueWork("Junk Reminder")
            }
        }
        builder.show()
    }


    /**
     * Every handled click first logs three analytics events: a dedicated event name, a category
     * event and an item-used event. A null view, or an id not listed here, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_back_toolbar -> {
                finish()
            }

            R.id.sw_notificaiton_toggle -> {
                AnalyticsTracker.logEvent(
                    "Settings_Notification_Toggle",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    getString(R.string.General)
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    getString(R.string.notification_toggle)
                )
                // The click has already unchecked the toggle when it was on. The cancel path
                // (the button, back or a tap outside) re-checks it. Turning off goes through a
                // confirmation, while turning on needs none.
                if (!AppSettings.isNotificationEnabled()) {
                    // The service is started only when DeviceHelper reports that ServiceWorker is
                    // not already running, so a second start is avoided. The flag is stored as
                    // enabled in either case.
                    if (!DeviceHelper.isServiceRunning(
                            ServiceWorker::class.java,
                            this
                        )
                    ) {
                        NotificationHelper.startNotificationService(this)
                    }
                    AppSettings.setNotificationEnabled(true)
                } else {
                    // The dialog callbacks pass the activity on explicitly because the companion
                    // helpers they call have no activity instance of their own.
                    val context = this
                    AlertDialog.Builder(context)
                        .setTitle(getString(R.string.note))
                        .setMessage(
                            getString(
                                R.string.note_turn_off_notification,
                                getString(R.string.app_name)
                            )
                        )
                        .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                            onNotificationDialogCancel(context, dialog, which)
                        }
                        .setOnCancelListener { dialog ->
                            onNotificationDialogCancel(context, dialog, DialogInterface.BUTTON_NEGATIVE)
                        }
                        .setPositiveButton(getString(R.string.turn_off)) { dialog, which ->
                            turnOffNotifications(context, dialog, which)
                        }
                        .show()
                }
            }

            R.id.ll_create_shortcut -> {
                AnalyticsTracker.logEvent(
                    "Settings_Create_Shortcut",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    getString(R.string.General)
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    getString(R.string.create_shortcut)
                )
                ShortcutHelper.createMainShortcut(this)
            }

            R.id.ll_app_protected -> {
                AnalyticsTracker.logEvent(
                    "Settings_Application_Protected",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    getString(R.string.General)
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    getString(R.string.application_protected)
                )
                openAppSelector(true)
            }

            R.id.ll_do_not_disturb -> {
                AnalyticsTracker.logEvent(
                    "Settings_Do_Not_Disturb",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    getString(R.string.General)
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    getString(R.string.do_not_disturb)
                )
                val i = Intent(this, DoNotDisturbActivity::class.java)
                startActivity(i)

            }

            R.id.ll_junk_reminder -> {
                AnalyticsTracker.logEvent(
                    "Settings_Junk_Reminder",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    "Notification"
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    "Junk Reminder"
                )
                // Show dialog with options: Every day, Every 3 days, Every 7 days, Never reminders
                showJunkReminderDialog()

            }

            R.id.sw_phone_boost -> {

                AnalyticsTracker.logEvent(
                    "Settings_Phone_Boost_Reminder",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    getString(R.string.personal_settings)
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    "Phone boost toggle"
                )
                // A CompoundButton flips its checked state before its click listener runs, so
                // isChecked here already holds the state the user just chose.
                if (binding.reminderLayout.phoneBoostSwitch.isChecked) {
                    // nextInt(30) + 1 gives 1 to 30, so the interval is 1 to 30 whole minutes in
                    // milliseconds (0 would read back as off). For example, 12 gives 720000.
                    val interval =
                        ((Random().nextInt(30) + 1) * 60 * 1000) // up to 30 minutes
                    AppSettings.setPhoneBoostInterval(interval.toLong())
                    // Unlike the scan switches, this switch needs no permission. The interval is
                    // stored first, and then the daily job is enqueued.
                    schedulePhoneBoostReminder()

                } else {
                    AppSettings.setPhoneBoostInterval(0)

                    WorkManager.getInstance(this)
                        .cancelUniqueWork("Phone Boost Reminder")

                }
            }

            R.id.sw_cpu_cooler -> {
                AnalyticsTracker.logEvent(
                    "Settings_Cpu_Reminder",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    "Notification"
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    "CPU Cooler Reminder"
                )
                if (binding.reminderLayout.cpuCoolerSwitch.isChecked) {
                    // This uses the same 1 to 30 minute range as the phone boost branch. Within
                    // this file, the stored value is read back only by syncSwitches, to decide
                    // whether the switch shows as on.
                    val interval =
                        ((Random().nextInt(30) + 1) * 60 * 1000) // up to 30 minutes
                    AppSettings.setCpuCoolerInterval(interval.toLong())
                    scheduleCpuCoolerReminder()

                } else {
                    // Writing 0 keeps the switch off on the next syncSwitches, and the job is
                    // cancelled under the same unique name it was enqueued with.
                    AppSettings.setCpuCoolerInterval(0)

                    WorkManager.getInstance(this)
                        .cancelUniqueWork("Cpu Cooler Reminder")
                }
            }

            R.id.sw_battery_save -> {
                AnalyticsTracker.logEvent(
                    "Settings_Battery_Save",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    "Notification"
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    "Battery Saver"
                )
                if (binding.reminderLayout.batterySaveSwitch.isChecked) {
                    val interval =
                        ((Random().nextInt(30) + 1) * 60 * 1000) // up to 30 minutes
                    AppSettings.setPowerSavingInterval(interval.toLong())
                    schedulePowerSavingReminder()

                } else {
                    AppSettings.setPowerSavingInterval(0)

                    WorkManager.getInstance(this)
                        .cancelUniqueWork("Power Saving Reminder")
                }
            }

            R.id.sw_uninstall_scan -> {
                AnalyticsTracker.logEvent(
                    "Settings_App_Uninstall",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    "Notification"
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    "App Uninstall"
                )
                // The branch goes by the stored setting, not by the switch. Turning off needs
                // nothing more than clearing the flag, since the click has already unchecked the
                // switch.
                if (AppSettings.isUninstallScanEnabled()) {
                    AppSettings.setUninstallScanEnabled(false)
                } else {
                    // The click has just checked the switch. It is forced back off so that it
                    // matches the stored false value until enableUninstallScan turns both on.
                    binding.reminderLayout.uninstallScanSwitch.isChecked = false
                    try {
                        requestStoragePermission { enableUninstallScan(this) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            R.id.sw_install_scan -> {

                AnalyticsTracker.logEvent(
                    "Settings_App_Install",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    "Notification"
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    "App Install"
                )
                if (AppSettings.isInstallScanEnabled()) {
                    AppSettings.setInstallScanEnabled(false)
                } else {
                    // The same pattern as the uninstall switch applies here: the switch stays off
                    // until the lambda passed to requestStoragePermission calls enableInstallScan.
                    binding.reminderLayout.installScanSwitch.isChecked = false
                    try {
                        requestStoragePermission { enableInstallScan(this) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            R.id.sw_protection_real_time -> {
                AnalyticsTracker.logEvent(
                    "Settings_Real_Time_Protection",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    "Antivirus"
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    "Real time protection"
                )
                // Turning on needs two permissions in sequence. The overlay request's callback
                // goes through retryEnableRealTimeProtection, which then makes the storage
                // request.
                if (AppSettings.isRealTimeProtectionEnabled()) {
                    AppSettings.setRealTimeProtectionEnabled(false)
                } else {
                    // The switch is cleared now because it is checked again only in
                    // enableRealTimeProtection, at the end of the two-step permission chain.
                    binding.notificationLayout.realTimeProtectionSwitch.isChecked = false
                    try {
                        requestOverlayPermission { retryEnableRealTimeProtection(this) }
                    } catch (e: Exception) {
                    }
                }
            }

            R.id.ll_ignore_list -> {
                AnalyticsTracker.logEvent(
                    "Settings_Ignore_List",
                    "",
                    ""
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.Category),
                    "Antivirus"
                )
                AnalyticsTracker.logEvent(
                    getString(R.string.personal_settings),
                    getString(R.string.item_used),
                    "Ignore List"
                )
                // The same openAppSelector call serves the Application Protected row with true and
                // this ignore-list row with false.
                openAppSelector(false)
            }
        }
    }

    /**
     * These helpers are the callbacks for permission requests and dialog buttons. Each receives
     * the activity explicitly and works on its binding and on AppSettings. The Void? return value
     * is always null.
     */
    companion object {
        // After the overlay permission, the storage permission is requested as well
        private fun retryEnableRealTimeProtection(activity: SettingActivity): Void? {
            // The storage request is made on the same activity, and its lambda passes that
            // activity on to enableRealTimeProtection.
            activity.requestStoragePermission { enableRealTimeProtection(activity) }
            return null
        }

        private fun enableRealTimeProtection(activity: SettingActivity): Void? {
            // The switch and the stored flag are both set here, which keeps syncSwitches and the
            // visible switch in agreement once the chain finishes.
            activity.binding.notificationLayout.realTimeProtectionSwitch.isChecked = true
            AppSettings.setRealTimeProtectionEnabled(true)
            return null
        }

        private fun enableInstallScan(activity: SettingActivity): Void? {
            AppSettings.setInstallScanEnabled(true)
            activity.binding.reminderLayout.installScanSwitch.isChecked = true
            return null
        }

        private fun enableUninstallScan(activity: SettingActivity): Void? {

            AppSettings.setUninstallScanEnabled(true)
            activity.binding.reminderLayout.uninstallScanSwitch.isChecked = true
            return null
        }

        private fun turnOffNotifications(activity: SettingActivity, dialog: DialogInterface, which: Int) {
            // The service is stopped before the flag is cleared. The toggle stays unchecked from
            // the original click, so nothing in the view needs to change.
            NotificationHelper.stopNotificationService(activity)
            AppSettings.setNotificationEnabled(false)
        }

        private fun onNotificationDialogCancel(activity: SettingActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // The toggle is re-checked because the setting was never changed, so the switch
            // matches AppSettings again after the user backs out.
            activity.binding.phoneBoostLayout.notificationToggle.isChecked = true
        }
    }


}
