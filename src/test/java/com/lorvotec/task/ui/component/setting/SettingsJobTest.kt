/*
 * Drives SettingActivity row by row under Robolectric and checks each control against the effect
 * its readers depend on: AppSettings values, WorkManager unique work named per reminder,
 * ServiceWorker starts and stops, and launched screens. The single test relies on running in
 * order, because settings are seeded before launch and the notification and install-scan steps
 * depend on the switch state left by earlier clicks. work maps a unique work name to the states of
 * its items. lastDialog returns the most recently shown dialog, so each dialog check must come
 * right after the click that opens it.
 */
package com.lorvotec.task.ui.component.setting

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorvotec.task.service.ServiceWorker
import com.lorvotec.task.ui.component.appselect.AppSelectActivity
import com.lorvotec.task.ui.component.donotdisturb.DoNotDisturbActivity
import enums.AppSelectMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device

@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    /**
     * Returns one state per item registered under the unique name; an empty list means nothing was
     * ever enqueued under it.
     */
    private fun work(name: String) =
        WorkManager.getInstance(Device.app).getWorkInfosForUniqueWork(name).get().map { it.state }

    /**
     * The cast throws if the latest dialog is not an AlertDialog.
     */
    private fun lastDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun rowsAndSwitchesActAndStoreWhatTheirReadersUse() {
        ShadowChoreographer.setPaused(true) // frames only as looper time passes: the screen's scroll bars fade endlessly here
        // Seeded before launch so the screen starts with the notification on, the boost reminder
        // off and install scan off. Each click below flips one of these states.
        AppSettings.setNotificationEnabled(true)
        AppSettings.setPhoneBoostInterval(0)
        AppSettings.setInstallScanEnabled(false)
        val activity = Device.launch(SettingActivity::class.java).get()
        // Every click is followed by 100 ms of looper time so posted work and dialogs settle
        // before the asserts.
        fun click(id: Int) { activity.requireViewById<View>(id).performClick(); Device.idle(100) }

        // the boost reminder: on stores a non-zero interval and enqueues its daily work, off cancels it
        click(R.id.sw_phone_boost)
        assertNotEquals(0L, AppSettings.getPhoneBoostInterval())
        // A newly enqueued item may already be RUNNING when its state is read, so either state
        // passes.
        assertTrue(work("Phone Boost Reminder").single() in listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
        click(R.id.sw_phone_boost)
        assertEquals(0L, AppSettings.getPhoneBoostInterval())
        // Cancelling keeps the work record with state CANCELLED, so the list holds exactly that
        // one entry and is not empty.
        assertEquals(listOf(WorkInfo.State.CANCELLED), work("Phone Boost Reminder"))
        click(R.id.sw_battery_save)
        val battery = WorkManager.getInstance(Device.app).getWorkInfosForUniqueWork("Power Saving Reminder").get().single()
        // single() fails if the click enqueued more than one item; the item must also carry its
        // unique name as a tag.
        assertTrue(battery.tags.contains("Power Saving Reminder"))

        // junk reminder: "every 3 days" schedules, "never" cancels
        click(R.id.ll_junk_reminder)
        // Dialog positions: position 1 stores a frequency of 3 days and position 3 stores 0, the
        // "never" choice, as the asserts below show.
        lastDialog().listView.performItemClick(null, 1, 1)
        Device.idle()
        assertEquals(3, AppSettings.getJunkReminderFrequency())
        assertEquals(getString(R.string.every_3days), activity.requireViewById<android.widget.TextView>(R.id.tv_time_junk_remind).text)
        assertTrue(work("Junk Reminder").isNotEmpty())
        click(R.id.ll_junk_reminder)
        lastDialog().listView.performItemClick(null, 3, 3)
        Device.idle()
        assertEquals(0, AppSettings.getJunkReminderFrequency())
        // all() is true on an empty list, so this also passes if the cancelled work has already
        // been pruned.
        assertTrue(work("Junk Reminder").all { it == WorkInfo.State.CANCELLED })

        // persistent notification: off asks first, cancel keeps it on; turn off stops ServiceWorker; on starts it
        click(R.id.sw_notificaiton_toggle)
        // The negative button cancels turning off, so both the switch and the stored flag stay on.
        lastDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); Device.idle(100)
        assertTrue(activity.requireViewById<CompoundButton>(R.id.sw_notificaiton_toggle).isChecked)
        assertTrue(AppSettings.isNotificationEnabled())
        click(R.id.sw_notificaiton_toggle)
        lastDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); Device.idle(100)
        assertFalse(AppSettings.isNotificationEnabled())
        // Confirming turns the flag off and stops ServiceWorker; the stop is read from the
        // shadow's queue of stopped services.
        assertEquals(ServiceWorker::class.java.name, shadowOf(Device.app).nextStoppedService.component!!.className)
        // Clears earlier starts so that nextStartedService below returns the start caused by
        // switching back on.
        shadowOf(Device.app).clearStartedServices()
        // Turning the notification back on shows no dialog.
        click(R.id.sw_notificaiton_toggle)
        assertTrue(AppSettings.isNotificationEnabled())
        assertEquals(ServiceWorker::class.java.name, shadowOf(Device.app).nextStartedService.component!!.className)

        // install scan waits for storage access; the switch is held off until it is granted
        click(R.id.sw_install_scan)
        // Without storage access, the click requests it and neither stores the setting nor checks
        // the switch.
        assertFalse(AppSettings.isInstallScanEnabled())
        assertFalse(activity.requireViewById<CompoundButton>(R.id.sw_install_scan).isChecked)
        Device.grantAll()
        // The permission result is delivered by hand with request code 111 and an empty
        // permissions array; once it arrives after the grant, the setting is stored on and the
        // switch is checked.
        activity.onRequestPermissionsResult(111, arrayOf(), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(AppSettings.isInstallScanEnabled())
        assertTrue(activity.requireViewById<CompoundButton>(R.id.sw_install_scan).isChecked)

        // do-not-disturb and the two app selector rows open their screens
        Device.nextStarted()
        click(R.id.ll_do_not_disturb)
        assertEquals(DoNotDisturbActivity::class.java.name, Device.nextStarted()!!.component!!.className)
        click(R.id.ll_app_protected)
        // The protected-apps row opens the selector in IGNORE mode, passed as a Serializable under
        // "type data sceen"; the ignore-list row uses the same key with WHILE_LIST_VIRUS.
        assertEquals(AppSelectMode.IGNORE, Device.nextStarted()!!.getSerializableExtra("type data sceen"))
        click(R.id.ll_ignore_list)
        val selector = Device.nextStarted()!!
        assertEquals(AppSelectActivity::class.java.name, selector.component!!.className)
        assertEquals(AppSelectMode.WHILE_LIST_VIRUS, selector.getSerializableExtra("type data sceen"))
    }

    private fun getString(id: Int) = Device.app.getString(id)
}
