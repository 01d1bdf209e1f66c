/*
 * One Robolectric test of app-wide behaviour that depends on the process lifecycle. A full-battery
 * sticky broadcast must show 100% on Home's last tool card and post notification 10003. Moving
 * Main to the background and back must set the app's resumedFromBackground flag.
 */
package com.lorvotec.task.ui.component.main

import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import androidx.viewpager2.widget.ViewPager2
import app.adapters.ToolPagerAdapter
import com.task.App
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phone.clean.master.cleaner.cleanergo.R
import testing.Device

/** What rests on the process lifecycle: one test, since that lifecycle is JVM-wide. */
@RunWith(RobolectricTestRunner::class)
class ProcessJobTest {
    @Test
    fun batteryReachesHomeAFullOnePostsTheNoticeAndReturningAsksForTheAppOpenAd() {
        Device.startProcess()
        val controller = Device.launch(MainActivity::class.java)
        Device.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL))
        Device.idle()
        val cards = (controller.get().requireViewById<ViewPager2>(R.id.pager).adapter as ToolPagerAdapter).currentList
        // The card text is the failure message, and the check only needs it to begin with "100% ".
        assertTrue(cards.last().toolData, cards.last().toolData.startsWith("100% "))
        assertNotNull(shadowOf(Device.app.getSystemService(NotificationManager::class.java)!!).getNotification(10003))

        // Stopping the only activity sends the app to the background. The 1000 ms of looper time
        // before restarting lets that move be registered before the app returns.
        controller.pause().stop()
        Device.idle(1000)
        controller.restart().resume()
        Device.idle()
        assertTrue(App.getInstance()!!.resumedFromBackground)
    }
}
