/*
 * Robolectric tests of the main screen. They cover the launcher path from Splash to Main and its
 * three-tab bottom navigation, and the launch extras that open the result screen, a function or
 * the deep-clean result. They also check that Main observes the task list once and unregisters its
 * three receivers when destroyed, that back leads to the exit dialog, and that the two shortcuts
 * can be pinned. open() builds Main's intent and lets each test add extras to it.
 */
package com.lorvotec.task.ui.component.main

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.utils.CleanFunction.CleanFunctionType
import com.lorvotec.task.ui.component.gamebooster.GameBoostActivity
import com.lorvotec.task.ui.component.phone_boost.PhoneBoostActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.task.ui.component.splash.SplashActivity
import home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import phone.clean.master.cleaner.cleanergo.R
import app.ui.personal.PersonalFragment
import settings.AppSettings
import testing.Device
import tools.ToolsFragment
import viewmodel.MainViewModel

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    private val app = Device.app

    /**
     * Extras go onto an explicit intent for Main, so each call acts like a fresh launch that
     * carries only those extras.
     */
    private fun open(extras: Intent.() -> Unit = {}) =
        Device.launch(MainActivity::class.java, Intent(app, MainActivity::class.java).apply(extras))

    private fun pagerOf(main: MainActivity) = main.requireViewById<ViewPager2>(R.id.viewpager_home)

    @Test
    fun launcherReachesMainWhoseBottomNavigationSwitchesTheThreeTabs() {
        // Splash gets the app's own launcher intent and Main gets whatever Splash started next, so
        // the test follows the real launch path.
        val splash = Device.launch(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).get()
        val main = Device.launch(MainActivity::class.java, shadowOf(splash).nextStartedActivity).get()
        assertEquals(listOf(HomeFragment::class, ToolsFragment::class, PersonalFragment::class),
            main.supportFragmentManager.fragments.map { it::class })
        val menu = main.requireViewById<BottomNavigationView>(R.id.bottom_control_view).menu
        val checked = listOf(R.drawable.ic_home_checked, R.drawable.ic_toolbox_checked, R.drawable.ic_user_checked)
        val unchecked = listOf(R.drawable.ic_home_unchecked, R.drawable.ic_toolbox_unchecked, R.drawable.ic_user_unchecked)
        // Tabs are visited in the order 1, 2, 0, so every tab, Home included, is reached by
        // switching from another tab. After each switch only that tab's icon is the checked
        // drawable.
        for (page in listOf(1, 2, 0)) {
            main.requireViewById<View>(menu.getItem(page).itemId).performClick()
            Device.idle()
            assertEquals(page, pagerOf(main).currentItem)
            for (i in 0..2) assertEquals(if (i == page) checked[i] else unchecked[i], shadowOf(menu.getItem(i).icon).createdFromResId)
        }
        // analytics events reach the analytics stand-in
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }
        assertTrue(events.containsAll(listOf("Homepage_load", "ToolBox_Click", "Profile_Click")))
    }

    @Test
    fun launchExtrasOpenTheResultScreenOrTheFunction() {
        Device.grantAll()
        // Main is expected to pass this extra on unchanged to ResultActivity.
        open { putExtra("data open result screen", CleanFunctionType.CPU_COOLER.id) }
        Device.nextStarted()!!.let {
            assertEquals(ResultActivity::class.java.name, it.component!!.className)
            assertEquals(CleanFunctionType.CPU_COOLER.id, it.getIntExtra("data open result screen", 0))
        }
        var main = open { putExtra("data open function", CleanFunctionType.GAME_BOOSTER.id) }.get()
        // Opening a function also moves the pager to page 1 before the function's activity is
        // started.
        assertEquals(1, pagerOf(main).currentItem)
        assertEquals(GameBoostActivity::class.java.name, Device.nextStarted()!!.component!!.className)

        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // Notification 10004 is posted first so the test can see the "alarm open funtion" extra
        // cancel it. The extra is also expected to clear the phone boost's needs-boost state.
        notifications.notify(10004, Notification.Builder(app, "alerts").build())
        open { putExtra("alarm open funtion", CleanFunctionType.PHONE_BOOST.id) }
        assertEquals(PhoneBoostActivity::class.java.name, Device.nextStarted()!!.component!!.className)
        assertNull(shadowOf(notifications).getNotification(10004))
        assertFalse(AppSettings.needsBoost(CleanFunctionType.PHONE_BOOST))

        // The deep-clean flag is a boolean. Main is expected to show page 1 and open the result
        // screen for DEEP_CLEAN.
        main = open { putExtra("result deep clean data", true) }.get()
        assertEquals(1, pagerOf(main).currentItem)
        assertEquals(CleanFunctionType.DEEP_CLEAN.id, Device.nextStarted()!!.getIntExtra("data open result screen", 0))
    }

    @Test
    fun mainObservesOnceAndUnregistersItsReceiversWhenDestroyed() {
        val controller = open()
        val viewModel = ViewModelProvider(controller.get())[MainViewModel::class.java]
        // mObservers is LiveData's private observer map, read by reflection; a count of 1 means
        // Main observes taskListData exactly once.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        assertEquals(1, (observers.get(viewModel.taskListData) as Iterable<*>).count())
        val ours = listOf("BatteryReceiver", "PowerReceiver", "PackageReceiver")
        // Only receivers whose class simple name is one of the three listed are counted, so any
        // other registered receiver doesn't affect the sets.
        fun registered() = shadowOf(app).registeredReceivers.map { it.broadcastReceiver.javaClass.simpleName }.filter { it in ours }
        assertEquals(ours.toSet(), registered().toSet())
        // After destroy, none of the three receivers may still be registered.
        controller.pause().stop().destroy()
        assertEquals(emptyList<String>(), registered())
    }

    @Test
    fun backOnHomeAsksToExitAndExitEndsTheTask() {
        val main = open().get()
        main.requireViewById<View>(R.id.navigation_tools).performClick()
        // From another tab, the first back only returns to Home and shows no dialog; a second back
        // on Home shows the exit dialog.
        main.onBackPressed()
        assertEquals(0, pagerOf(main).currentItem)
        assertNull(ShadowDialog.getLatestDialog())
        main.onBackPressed()
        Device.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(dialog.requireViewById<View>(R.id.ad_place_holder).isShown)
        dialog.requireViewById<View>(R.id.exit).performClick()
        assertTrue(main.isFinishing)
        // Exiting is also expected to store a positive last-exit time.
        assertTrue(AppSettings.lastExitTime > 0)
    }

    @Test
    fun homeAndGameBoosterShortcutsAreRequested() {
        val main = open().get()
        main.requireViewById<View>(R.id.create_shortcut_layout).performClick()
        // The second shortcut comes from the game boost screen, launched on its own. Both pinned
        // ids are expected to be the activity class names.
        Device.launch(GameBoostActivity::class.java).get().requireViewById<View>(R.id.tv_create_shortcut).performClick()
        val pinned = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.map { it.id }
        assertEquals(setOf(MainActivity::class.java.name, GameBoostActivity::class.java.name), pinned.toSet())
    }
}
