/*
 * Robolectric tests of the game boost screen. Each test opens it through open(), which waits until
 * the game list has laid out a row for every adapter item. The main test sets available memory,
 * installs three packages, stores one as a game and one as ignored, then taps the game row. It
 * expects the running app that isn't ignored to be stopped, the boost animation shown and then
 * hidden, and the game launched. The other tests cover a stored game that isn't installed, the
 * hide-notifications switch that needs access, the shortcut request and the back navigation to
 * Main.
 */
package com.lorvotec.task.ui.component.gamebooster

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.utils.CleanFunction.CleanFunctionType
import app.utils.DeviceStatsProvider
import bus.ActionBus
import bus.ActionListener
import testing.installApp
import testing.markRunning
import testing.waitFor
import com.lorvotec.task.ui.component.main.MainActivity
import event.AppEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device
import java.io.File

// the game list sits below the gauge and switches; a 470dp-high screen leaves it no room
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class GameBoostJobTest {

    private val activityManager get() = Device.app.getSystemService(ActivityManager::class.java)

    private fun open(): GameBoostActivity {
        val screen = Device.launch(GameBoostActivity::class.java).get()
        val games = screen.requireViewById<RecyclerView>(R.id.rcv_game_boost)
        // Rows are bound later than the adapter is set, so the wait ends only when the child count
        // matches itemCount; after that, tapGame can reach a row by its child index.
        waitFor { games.adapter != null && games.childCount == games.adapter!!.itemCount }
        return screen
    }

    /**
     * Position is a child index in the RecyclerView. Both tests tap 1 to reach their single stored
     * game, so child 0 is a different row.
     */
    private fun tapGame(screen: GameBoostActivity, position: Int) =
        screen.requireViewById<RecyclerView>(R.id.rcv_game_boost).getChildAt(position).performClick()

    @Test
    fun tappingAGameStopsOtherAppsThenLaunchesItAndHomeSeesTheBoost() {
        // the app stamps the boost with Calendar (real time) and checks it with DateUtils (looper time)
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The first line of /proc/meminfo holds total memory in kB. Keeping only its digits gives
        // that number, and available memory is set to a quarter of it in bytes. For 8000000 kB
        // that is 2048000000 bytes free, so the used-RAM label should read 75.
        val totalKb = File("/proc/meminfo").readLines().first().filter { it.isDigit() }.toLong()
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = totalKb * 1024 / 4 })
        // Chat and music are marked running and music is ignored, so after the tap only chat is
        // expected in backgroundPackage.
        listOf("com.example.game", "com.example.chat", "com.example.music").forEach { installApp(it) }
        AppSettings.setGameApps(arrayListOf("com.example.game"))
        AppSettings.setIgnoredApps(arrayListOf("com.example.music"))
        Device.grantAll()
        markRunning("com.example.chat", "com.example.music")
        val events = ArrayList<Any>()
        // Collects every bus action, so the test can check that the game booster posted
        // FunctionUpdated.
        ActionBus.instance.register(object : ActionListener<Any> { override fun onAction(action: Any) { events.add(action) } })

        val screen = open()
        assertEquals(75f, screen.requireViewById<TextView>(R.id.tv_ram_used).text.toString().toFloat(), 0.01f)
        assertEquals(Device.app.getString(R.string.game_add, "1"), screen.requireViewById<TextView>(R.id.tv_number_app).text.toString())
        // Opening the screen alone is expected to stamp the boost, so the summary already reads as
        // today's and the update event has been posted before any tap.
        assertEquals("Today Boosted", DeviceStatsProvider.getBoostSummary())
        assertTrue(AppEvent.FunctionUpdated(CleanFunctionType.GAME_BOOSTER) in events)

        tapGame(screen, 1)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.ll_animation_boost_game).visibility)
        // Stopping apps is awaited off the looper: the test waits for the first stopped package,
        // then lets 3000 ms of looper time pass for the animation to end and the game to start.
        waitFor { shadowOf(activityManager).backgroundPackage != null }
        Device.idle(3000)
        assertEquals("com.example.chat", shadowOf(activityManager).backgroundPackage)
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.ll_animation_boost_game).visibility)
        assertEquals("com.example.game", Device.nextStarted()!!.component!!.packageName)
    }

    @Test
    fun aGameNoLongerInstalledGivesAToast() {
        // Only a package that was never installed is stored as a game, so the tap is expected to
        // give the not-exist toast and start no activity.
        AppSettings.setGameApps(arrayListOf("com.example.gone"))
        val screen = open()
        tapGame(screen, 1)
        Device.idle(3000)
        assertEquals(Device.app.getString(R.string.app_not_exist), ShadowToast.getTextOfLatestToast())
        assertNull(Device.nextStarted())
    }

    @Test
    fun hideNotificationsNeedsAccessAndIsStoredAsTheServiceFilter() {
        val screen = open()
        val switch = screen.requireViewById<SwitchCompat>(R.id.cb_hide_notification)
        // The tap goes to view_checkbox rather than the switch. Without access it is expected to
        // add a fragment and leave both the switch and the stored filter mode off.
        screen.requireViewById<View>(R.id.view_checkbox).performClick()
        Device.idle()
        assertNotNull((screen as FragmentActivity).supportFragmentManager.fragments.firstOrNull())
        assertFalse(switch.isChecked || AppSettings.isFilterMode())

        // Once access is granted, each tap is expected to flip the switch and the stored filter
        // mode together, first on and then off.
        Device.grantAll()
        screen.requireViewById<View>(R.id.view_checkbox).performClick()
        assertTrue(switch.isChecked && AppSettings.isFilterMode())
        screen.requireViewById<View>(R.id.view_checkbox).performClick()
        assertFalse(switch.isChecked || AppSettings.isFilterMode())
    }

    @Test
    fun shortcutBannerAndBack() {
        com.task.App.setInstance(Device.app as com.task.App) // Robolectric makes a new App per test; the app keeps the first
        val screen = open()
        // the failed banner leaves its container empty, taking no room
        val banner = screen.requireViewById<android.view.ViewGroup>(R.id.adView)
        assertEquals(0, banner.childCount + banner.height)

        // The shortcut service is made to report pin support; afterwards the only pinned shortcut
        // must target this activity.
        shadowOf(Device.app.getSystemService(ShortcutManager::class.java)!!).setIsRequestPinShortcutSupported(true)
        screen.requireViewById<View>(R.id.tv_create_shortcut).performClick()
        val pinned = Device.app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
        assertEquals(GameBoostActivity::class.java.name, pinned.single().intent!!.component!!.className)

        screen.onBackPressed()
        val main = Device.nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Back is expected to start Main with FLAG_ACTIVITY_CLEAR_TASK, so Main replaces the
        // existing task instead of sitting on top of it.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
