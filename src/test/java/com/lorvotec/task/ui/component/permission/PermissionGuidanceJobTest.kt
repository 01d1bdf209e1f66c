/*
 * Robolectric tests of the permission guidance flow. Turning on real-time protection without
 * overlay access opens a guide dialog, whose action starts the overlay settings page and, over it,
 * a hint screen. The setting stays off until the settings page returns with access granted,
 * whatever the result code. The hint screen names the access it asks for and closes by itself
 * after about four seconds, or earlier on a tap.
 */
package com.lorvotec.task.ui.component.permission

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.lorvotec.task.ui.component.setting.SettingActivity
import dialog.PermissionGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device

@RunWith(RobolectricTestRunner::class)
class PermissionGuidanceJobTest {
    @Test
    fun guideDialogThenSettingsAndHintThenTheWaitingActionOnReturnWithAccess() {
        ShadowSettings.setCanDrawOverlays(false)
        // Starts with protection off, so the tap tries to turn it on and runs into the missing
        // overlay access.
        AppSettings.setRealTimeProtectionEnabled(false)
        val activity = Device.launch(SettingActivity::class.java).get()
        activity.requireViewById<View>(R.id.sw_protection_real_time).performClick()
        Device.idle()
        // The guide dialog is looked up by its class name, which serves as its fragment tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag(PermissionGuideDialog::class.java.name) as PermissionGuideDialog
        dialog.requireView().requireViewById<View>(R.id.tv_action_1).performClick()
        Device.idle()

        // nextStarted gives the latest start first: the hint opens over the settings page
        val hint = Device.nextStarted()!!
        assertEquals(GuidePermissionActivity::class.java.name, hint.component!!.className)
        val settingsPage = Device.nextStarted()!!
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settingsPage.action)
        assertFalse(AppSettings.isRealTimeProtectionEnabled())

        Device.grantAll()
        // RESULT_CANCELED is passed, so the screen is expected to check access itself on return
        // rather than trust the result code, then run the waiting action and switch protection on.
        shadowOf(activity).receiveResult(settingsPage, Activity.RESULT_CANCELED, null)
        Device.idle()
        assertTrue(AppSettings.isRealTimeProtectionEnabled())
        assertTrue(activity.requireViewById<CompoundButton>(R.id.sw_protection_real_time).isChecked)
    }

    @Test
    fun hintNamesTheAccessAndClosesAfterFourSecondsOrOnATap() {
        val intent = android.content.Intent(Device.app, GuidePermissionActivity::class.java)
            .putExtra(GuidePermissionActivity.PERMISSION, Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val created = android.os.SystemClock.uptimeMillis()
        val hint = Device.launch(GuidePermissionActivity::class.java, intent).get()
        val app = Device.app
        assertEquals(
            app.getString(R.string.find_and_grant, app.getString(R.string.app_name), app.getString(R.string.usage_access_permission)),
            hint.requireViewById<TextView>(R.id.tv_content).text.toString()
        )
        // Subtracting the looper time the launch already used makes the total since creation 3900
        // ms, just under four seconds; the next 200 ms crosses that mark.
        Device.idle(3900 - (android.os.SystemClock.uptimeMillis() - created)) // launching runs frames, which takes looper time
        assertFalse(hint.isFinishing)
        Device.idle(200)
        assertTrue(hint.isFinishing)

        val tapped = Device.launch(GuidePermissionActivity::class.java, intent).get()
        // A tap on the root view of the content is expected to close the hint at once.
        tapped.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(tapped.isFinishing)
    }
}
