/*
 * Drives MainActivity under Robolectric to check the home pager's five tool cards, the rating
 * card, and the tools and personal tabs. Each test sets device state (memory, storage,
 * permissions, AppSettings counts) before launching. It then posts AppEvents on ActionBus or
 * clicks views, and idles the main looper before asserting. Opened screens are read from the
 * shadow application's queue of started intents, which the helpers drain so each assertion sees
 * only what its own clicks started.
 */
package home

import android.app.ActivityManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.ToolPagerAdapter
import app.utils.CleanFunction.CleanFunctionType
import app.utils.DeviceStatsProvider
import bus.ActionBus
import com.lorvotec.task.ui.component.main.MainActivity
import com.lorvotec.task.ui.component.setting.SettingActivity
import event.AppEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device

@RunWith(RobolectricTestRunner::class)
class TabsJobTest {
    /**
     * Each nextStarted call removes one intent from the queue, so this returns everything started
     * since the last drain, in start order, and leaves the queue empty.
     */
    private fun started() = generateSequence { Device.nextStarted() }.toList()

    /**
     * For each id in turn, this clicks, idles and names what was started: the simple class name,
     * or the action when the intent has no component. Several starts join with ", ", and none
     * gives an empty string.
     */
    private fun clickOpens(main: MainActivity, vararg ids: Int) = ids.map {
        main.requireViewById<View>(it).performClick()
        Device.idle()
        started().joinToString { i -> i.component?.className?.substringAfterLast('.') ?: i.action!! }
    }

    @Test
    fun homeCardsShowLiveSummariesPageByThemselvesAndOpenTheirFunctions() {
        Device.grantAll()
        // 4 GiB total with 1 GiB available gives the 75.0% memory figure asserted below.
        shadowOf(Device.app.getSystemService(ActivityManager::class.java)!!).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 })
        // 1000 blocks with 250 available means 750 used, the 75.0% storage figure.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        AppSettings.setBoostCount(2)
        val main = Device.launch(MainActivity::class.java).get()
        val pager = main.requireViewById<ViewPager2>(R.id.pager)
        // A lambda, so each call reads the adapter's list as it is at that moment, after later
        // events have replaced it.
        val cards = { (pager.adapter as ToolPagerAdapter).currentList }
        assertEquals(listOf(CleanFunctionType.JUNK_FILES, CleanFunctionType.PHONE_BOOST, CleanFunctionType.CPU_COOLER,
            CleanFunctionType.GAME_BOOSTER, CleanFunctionType.POWER_SAVING), cards().map { it.function })
        assertEquals("Today Not Cleaned | 0B Total Cleanup", cards()[0].toolData)
        assertEquals("75.0% Memory Used | 75.0% Storage Used", cards()[1].toolData)
        assertTrue(cards()[2].toolData.startsWith("2 Times Cooled Down | "))
        assertEquals("Today Not Boosted", cards()[3].toolData)

        // After these three events, the list must still hold five cards, and the power-saving card
        // must show the posted time with two spaces before "remaining".
        ActionBus.getInstance().post(AppEvent.RemainingChanged("2h 30m", ""))
        ActionBus.getInstance().post(AppEvent.CleanFunctionEvent(CleanFunctionType.PHONE_BOOST))
        ActionBus.getInstance().post(AppEvent.FunctionCompleted(CleanFunctionType.POWER_SAVING))
        Device.idle()
        assertEquals(5, cards().size)
        assertEquals("2h 30m  remaining", cards()[4].toolData)
        // 2.5 hours formats as 2 whole hours and 30 minutes.
        assertEquals("2h 30m", DeviceStatsProvider.formatRemainingTime(2.5))

        // Both wall-clock time and looper time pass before the pager is expected to have moved
        // from card 0 to card 1 on its own.
        Thread.sleep(4300)
        Device.idle(1000)
        assertEquals(1, pager.currentItem)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("PhoneBoostActivity", started().single().component!!.className.substringAfterLast('.'))
        assertEquals(listOf("JunkFileActivity", "GameBoostActivity", "PhoneBoostActivity", "PhoneBoostActivity", "PhoneBoostActivity"),
            clickOpens(main, R.id.phone_cleaner, R.id.game_booster_layout, R.id.phone_booster, R.id.cpu_cooler, R.id.power_saving))
    }

    @Test
    fun homeCardsRefreshAfterMainIsRecreated() {
        val controller = Device.launch(MainActivity::class.java).recreate()
        AppSettings.setBoostCount(3)
        // The count changes after the recreated activity is up, so the cooler card shows 3 only if
        // RefreshHome makes the new instance reload it. The card text is the assert message.
        ActionBus.getInstance().post(AppEvent.RefreshHome)
        Device.idle(1000)
        val cards = (controller.get().requireViewById<ViewPager2>(R.id.pager).adapter as ToolPagerAdapter).currentList
        assertTrue(cards[2].toolData, cards[2].toolData.startsWith("3 Times Cooled Down | "))
    }

    @Test
    fun ratingCardAsksPlayReviewAtFourStarsAndHidesOnceRated() {
        val controller = Device.launch(MainActivity::class.java)
        val main = controller.get()
        assertTrue(main.requireViewById<View>(R.id.rateUs).isShown)
        main.requireViewById<View>(R.id.rate_5).performClick()
        main.requireViewById<View>(R.id.rateUs).performClick()
        Device.idle()
        assertFalse(main.requireViewById<View>(R.id.rateUs).isShown)
        assertTrue(AppSettings.hasRated())
        // Play review is unavailable here, so the store page opens instead
        assertEquals("market://details?id=${main.packageName}", started().single().data.toString())
        // A fresh MainActivity keeps the card hidden, since the rated flag stays in AppSettings.
        assertFalse(Device.launch(MainActivity::class.java).get().requireViewById<View>(R.id.rateUs).isShown)
    }

    @Test
    fun toolsCardsAndPersonalEntriesOpenWhatTheyName() {
        Device.grantAll()
        val controller = Device.launch(MainActivity::class.java)
        val main = controller.get()
        // The cooler and power-saving entries open PhoneBoostActivity, and the notification entry
        // opens its permission screen even with access granted.
        main.requireViewById<View>(R.id.navigation_tools).performClick()
        assertEquals(listOf("JunkFileActivity", "PhoneBoostActivity", "PhoneBoostActivity", "PhoneBoostActivity", "GameBoostActivity",
            "SmartChargeActivity", "NotificationCleanPermissionActivity", "AppManagerActivity", "BrowserActivity"),
            clickOpens(main, R.id.junk_files_layout, R.id.phone_boost_layout, R.id.cpu_cooler_layout, R.id.power_saving_layout,
                R.id.game_booster_layout, R.id.smart_charge_layout, R.id.notification_manager_layout, R.id.uninstall_layout, R.id.browser_layout))

        main.requireViewById<View>(R.id.navigation_personal).performClick()
        // The other-apps and share entries start intents with no component, so they are named by
        // their actions.
        assertEquals(listOf("SettingActivity", Intent.ACTION_VIEW, Intent.ACTION_SEND),
            clickOpens(main, R.id.settings_card_layout, R.id.other_application_layout, R.id.share_with_layout))
        main.requireViewById<View>(R.id.rate_us_layout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A two-star rating from the dialog shows a toast and starts nothing, unlike the rating
        // card above, which opened the store page.
        dialog.requireViewById<RatingBar>(R.id.ratingBar).rating = 2f
        dialog.requireViewById<View>(R.id.refer_code_dialog_btn).performClick()
        assertEquals("Rated successfully!", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Intent>(), started())
    }
}
