/*
 * Covers the smart-charge feature under Robolectric: the first-visit turn-on screen, the
 * power-connected boost, and the full-battery notice. flags lists the AppSettings keys for the
 * charge options and is shared by the first two tests. openMain grants permissions, launches
 * MainActivity and drains every activity it started, so a test's later nextStarted calls see only
 * launches that happen after that. The battery test sends ACTION_BATTERY_CHANGED broadcasts in
 * sequence, because whether the notice appears depends on the previous status.
 */
package com.lorvotec.task.ui.component.smart_charge

import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Intent
import android.os.BatteryManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.utils.CleanFunction.CleanFunctionType
import testing.waitFor
import com.lorvotec.task.ui.component.main.MainActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device

@RunWith(RobolectricTestRunner::class)
class SmartChargeJobTest {
    /**
     * These keys are read with AppSettings.isEnabled and seeded with setFlag; they must match the
     * keys the screen writes and the boost reads.
     */
    private val flags = listOf("recharger brightness", "recharger bluetooth", "recharger synchronized")

    private fun openMain(): MainActivity {
        Device.grantAll()
        val main = Device.launch(MainActivity::class.java).get()
        // count() forces the sequence, calling nextStarted until it returns null, which empties
        // the queue of started activities.
        generateSequence { Device.nextStarted() }.count()
        return main
    }

    @Test
    fun firstVisitTurnsEverythingOnUnderTheKeysItsReadersUse() {
        // Selecting the function from main only queues the SmartChargeActivity intent, so the test
        // launches it from the started queue itself.
        openMain().onFunctionSelected(CleanFunctionType.SMART_CHARGE)
        val screen = Device.launch(SmartChargeActivity::class.java, Device.nextStarted()).get()
        // The turn-on button shows only before the function has been used; the final line checks
        // that a second launch hides it.
        assertTrue(screen.requireViewById<View>(R.id.tv_turn_on).isShown)
        screen.requireViewById<View>(R.id.tv_turn_on).performClick()
        // 1500 ms of looper time lets work posted by the turn-on click run before the settings are
        // read.
        Device.idle(1500)
        assertTrue(AppSettings.isFunctionUsed(CleanFunctionType.SMART_CHARGE))
        assertTrue(AppSettings.isChargeBoostEnabled())
        assertTrue(flags.all { AppSettings.isEnabled(it) })

        screen.requireViewById<View>(R.id.sw_bluetooth).performClick()
        assertFalse(AppSettings.isEnabled("recharger bluetooth"))
        // With bluetooth off, the status label shows the enable_bluetooth text.
        assertEquals(screen.getString(R.string.enable_bluetooth), screen.requireViewById<TextView>(R.id.tv_status_bluetooth).text.toString())
        screen.requireViewById<View>(R.id.sw_charging_finish).performClick() // auto optimise
        assertFalse(AppSettings.isChargeBoostEnabled())
        // Turning auto optimise off dims the charger settings block to alpha 0.6 instead of hiding
        // it.
        assertEquals(0.6f, screen.requireViewById<View>(R.id.ll_setting_charger).alpha)
        screen.requireViewById<View>(R.id.sw_on_off).performClick()
        assertFalse(AppSettings.isChargeNotifyEnabled())

        assertFalse(Device.launch(SmartChargeActivity::class.java).get().requireViewById<View>(R.id.tv_turn_on).isShown)
    }

    @Test
    fun powerConnectedRunsTheBoostThatAppliesTheOptionsAndEndsOnTheResult() {
        // Auto charge, all three options and system sync are switched on beforehand so the boost
        // has something to change: afterwards sync is off and brightness mode is automatic.
        AppSettings.setChargeAutoEnabled(true)
        flags.forEach { AppSettings.setFlag(it, true) }
        ContentResolver.setMasterSyncAutomatically(true)
        openMain()
        // The power broadcast is sent once main is running; the boost screen is then read from the
        // started queue and launched by hand.
        Device.app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        Device.idle()
        val boost = Device.nextStarted()!!
        assertEquals(SmartChargerBoostActivity::class.java.name, boost.component!!.className)
        val screen = Device.launch(SmartChargerBoostActivity::class.java, boost).get()
        // Polls until the boost screen finishes itself, after which it has started ResultActivity.
        waitFor { screen.isFinishing }
        assertEquals(ResultActivity::class.java.name, Device.nextStarted()!!.component!!.className)
        assertFalse(ContentResolver.getMasterSyncAutomatically())
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
            Settings.System.getInt(Device.app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))
    }

    @Test
    fun theFullChargeNoticeComesOnceEachTimeTheBatteryTurnsFull() {
        openMain()
        val notices = Device.app.getSystemService(NotificationManager::class.java)!!
        // Level equal to scale means a full reading of 100 out of 100; only status and temperature
        // change between calls, and each call idles so the receiver runs.
        fun battery(status: Int, temperature: Int) {
            Device.app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature))
            Device.idle()
        }
        battery(BatteryManager.BATTERY_STATUS_FULL, 300)
        assertNotNull(shadowOf(notices).getNotification(10003))
        // A second full reading with a new temperature must not repost the notice; a repost needs
        // the status to leave full first.
        notices.cancel(10003) // the user dismisses it; the temperature changes while still full
        battery(BatteryManager.BATTERY_STATUS_FULL, 310)
        assertNull(shadowOf(notices).getNotification(10003))
        // Going to charging and then back to full counts as a new full event, so the notice is
        // posted again under 10003.
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 310)
        battery(BatteryManager.BATTERY_STATUS_FULL, 310)
        assertNotNull(shadowOf(notices).getNotification(10003))
    }
}
