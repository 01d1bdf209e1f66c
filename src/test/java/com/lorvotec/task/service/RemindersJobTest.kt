/*
 * Robolectric tests that run NotificationWorker with one reminder flag at a time and check which
 * alert ids it posts. The junk-file alert 10007 opens JunkFileActivity through MainActivity and is
 * cleared by the tap. The cooler alert 10005 follows battery temperature and the battery alert
 * 10006 follows charge level. The phone-boost alert 10004 and the junk alert are held while a
 * quiet-hours window covers the current time. Battery state is faked with a sticky
 * ACTION_BATTERY_CHANGED broadcast.
 */
package com.lorvotec.task.service

import android.app.NotificationManager
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lorvotec.task.ui.component.junk_file.JunkFileActivity
import com.lorvotec.task.ui.component.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import testing.Device
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RemindersJobTest {
    private val notifications get() = shadowOf(Device.app.getSystemService(NotificationManager::class.java)!!)

    /** Runs NotificationWorker through WorkManager with the given flag, and the alert it may post afterwards. */
    private fun remind(flag: String) {
        // Sets two booleans: the alarm-manager key and the single flag that selects which reminder
        // is checked.
        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java).setInputData(
            Data.Builder().putBoolean("com.app.action.alarmmanager", true).putBoolean(flag, true).build()
        ).build()
        val manager = WorkManager.getInstance(Device.app)
        manager.enqueue(request)
        // Waits up to 100 rounds of 20 ms for the work to finish, then idles ten more rounds so
        // notifications posted after the worker returns are still seen.
        for (i in 0 until 100) {
            Device.idle()
            if (manager.getWorkInfoById(request.id).get()!!.state.isFinished) break
            Thread.sleep(20)
        }
        repeat(10) { Thread.sleep(20); Device.idle() }
    }

    /**
     * A scale of 100 makes level a percentage; temperature is in tenths of a degree, so 450 is
     * 45.0 and 250 is 25.0.
     */
    private fun battery(level: Int, tenthsOfDegree: Int) = Device.app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100).putExtra("temperature", tenthsOfDegree)
    )

    @Test
    fun junkAlertTapOpensTheFunctionAndClearsTheAlert() {
        AppSettings.dndEnabled = false
        Device.grantAll()
        remind("alarm junk file")
        val alert = notifications.getNotification(10007)
        assertNotNull(alert)

        // Replays the alert's tap by launching MainActivity with the intent saved in its
        // PendingIntent.
        Device.launch(MainActivity::class.java, shadowOf(alert.contentIntent).savedIntent)
        val started = generateSequence { Device.nextStarted() }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(JunkFileActivity::class.java.name))
        // The alert must be gone once MainActivity has handled its intent.
        assertNull(notifications.getNotification(10007))
    }

    @Test
    fun coolerAlertsOnHeatBatteryOnLowLevelAndNothingInQuietHours() {
        AppSettings.dndEnabled = false
        // 90% at 45.0 degrees: hot enough for the cooler alert and charged enough that the battery
        // alert stays off.
        battery(90, 450)
        remind("alarm cpu cooler")
        remind("alarm battery save")
        assertNotNull(notifications.getNotification(10005))
        assertNull(notifications.getNotification(10006))

        // 10% at 25.0 degrees reverses both: no cooler alert and a battery alert.
        battery(10, 250)
        // Clears the first round's alerts so a lingering 10005 cannot mask a missing or present
        // one in this round.
        Device.app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        remind("alarm cpu cooler")
        remind("alarm battery save")
        assertNull(notifications.getNotification(10005))
        assertNotNull(notifications.getNotification(10006))

        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // At hour 14 the window is 1300 to 1559; at hour 0 it is 2300 to 159, wrapping past
        // midnight. Either way the current time lies inside it.
        AppSettings.dndStartTime = ((hour + 23) % 24) * 100
        AppSettings.dndStopTime = ((hour + 1) % 24) * 100 + 59
        AppSettings.dndEnabled = true
        remind("alarm phone boost")
        remind("alarm junk file")
        assertNull(notifications.getNotification(10004))
        assertNull(notifications.getNotification(10007))
        AppSettings.dndEnabled = false
    }
}
