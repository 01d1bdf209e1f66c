/*
 * Robolectric tests of the quiet-hours settings. The switch enables the start and stop pickers.
 * Chosen times are stored in AppSettings as hour*100+minute and shown on both the quiet-hours and
 * settings screens. DeviceHelper.isQuietTime is checked against windows placed around the current
 * time. The assertions show it returns false while notifications are held and true when they may
 * be shown.
 */
package com.lorvotec.task.ui.component.donotdisturb

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import app.utils.DeviceHelper
import com.lorvotec.task.ui.component.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class QuietHoursJobTest {
    @Test
    fun switchAndTimesMakeOneWindowShownInSettings() {
        val activity = Device.launch(DoNotDisturbActivity::class.java).get()
        val start = activity.requireViewById<View>(R.id.rl_DND_start)
        val stop = activity.requireViewById<View>(R.id.rl_DND_stop)
        // Both time rows stay disabled until the switch is turned on.
        assertFalse(start.isEnabled || stop.isEnabled)

        activity.requireViewById<View>(R.id.rl_DND).performClick()
        assertTrue(AppSettings.dndEnabled)
        assertTrue(start.isEnabled && stop.isEnabled)

        start.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(7, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        stop.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(23, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 7:05 is stored as 7*100+5 = 705 and 23:30 as 2330.
        assertEquals(705, AppSettings.dndStartTime)
        assertEquals(2330, AppSettings.dndStopTime)
        assertEquals("07:05", activity.requireViewById<TextView>(R.id.tv_DND_start_time).text)

        val settings = Device.launch(SettingActivity::class.java).get()
        // The settings screen joins the two times with " - ".
        assertEquals("07:05 - 23:30", settings.requireViewById<TextView>(R.id.tv_time_dnd).text)
    }

    @Test
    fun notificationsAreHeldOnlyInsideAnEnabledWindowAlsoPastMidnight() {
        val now = Calendar.getInstance()
        val hour = now[Calendar.HOUR_OF_DAY]
        val minute = now[Calendar.MINUTE]
        // a two-hour window around now (wraps past midnight near 0 and 23 h)
        AppSettings.dndStartTime = ((hour + 23) % 24) * 100 + minute
        // At 0:30 this gives 2330 to 130; at 14:10, 1310 to 1510.
        AppSettings.dndStopTime = ((hour + 1) % 24) * 100 + minute
        AppSettings.dndEnabled = true
        // False here means notifications are held.
        assertFalse(DeviceHelper.isQuietTime())
        AppSettings.dndEnabled = false
        // With the switch off they are let through even inside the window.
        assertTrue(DeviceHelper.isQuietTime())
        // a window that ended an hour ago lets them through
        AppSettings.dndEnabled = true
        // At 14:10 the window becomes 1110 to 1310.
        AppSettings.dndStartTime = ((hour + 21) % 24) * 100 + minute
        AppSettings.dndStopTime = ((hour + 23) % 24) * 100 + minute
        assertTrue(DeviceHelper.isQuietTime())
    }
}
