/*
 * Follows a quick action from ServiceWorker's persistent notification through
 * NotificationTempActivity into MainActivity and on to the chosen function. The first test starts
 * the service so that its ongoing notification and the flashlight pending intent exist, recovers
 * that intent, and launches each step from the started queue by hand. The second test checks that
 * an unrecognised button id still reaches main, with no function extra.
 */
package com.lorvotec.task.ui.component.temp_activity

import android.app.PendingIntent
import android.content.Intent
import com.lorvotec.task.service.ServiceWorker
import com.lorvotec.task.ui.component.flashlight.FlashActivity
import com.lorvotec.task.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phone.clean.master.cleaner.R
import testing.Device

@RunWith(RobolectricTestRunner::class)
class QuickActionsJobTest {
    @Test
    fun flashlightQuickActionOpensTheFunctionThroughMain() {
        // startCommand runs onStartCommand, which must put the service in the foreground with its
        // notification before the pending intent below can be found.
        val service = Robolectric.buildService(ServiceWorker::class.java).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).lastForegroundNotification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        // the pending intent the persistent notification's flashlight button carries
        val button = PendingIntent.getActivity(
            Device.app, R.id.llFlashLight, Intent(Device.app, NotificationTempActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        val temp = Device.launch(NotificationTempActivity::class.java, shadowOf(button).savedIntent).get()
        val main = Device.nextStarted()!!
        assertTrue(temp.isFinishing)
        assertEquals(MainActivity::class.java.name, main.component!!.className)

        // Main's intent carries the function; every launch main makes is collected because other
        // screens may start before FlashActivity.
        Device.launch(MainActivity::class.java, main)
        val started = generateSequence { Device.nextStarted() }.map { it.component?.className }.toList()
        // The list of started classes serves as the failure message.
        assertTrue(started.toString(), started.contains(FlashActivity::class.java.name))
    }

    @Test
    fun unknownButtonOpensMainWithoutAFunction() {
        // The extra holds an id that no button uses.
        val temp = Device.launch(NotificationTempActivity::class.java,
            Intent(Device.app, NotificationTempActivity::class.java).putExtra("EXTRA_BUTTON_CLICKED", 12345)).get()
        val main = Device.nextStarted()!!
        assertTrue(temp.isFinishing)
        assertFalse(main.hasExtra("data open function"))
    }
}
