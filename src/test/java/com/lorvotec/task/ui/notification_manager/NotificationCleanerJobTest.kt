/*
 * Tests the notification cleaner from its intro screens through NotificationService's held list,
 * the summary notification, and NotificationCleanActivity's open, swipe and clean actions. setUp
 * gives each test granted permissions, fresh AppSettings preferences, no service instance and two
 * installed packages. connect builds the listener and waits for instance to be set, and post plays
 * the system's part by adding an active notification and calling onNotificationPosted, so connect
 * must run before post. Results are read from service.notifications for what was held,
 * activeTitles for what stayed active, and the summary under id 10002.
 */
package com.lorvotec.task.ui.notification_manager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.utils.CleanFunction.CleanFunctionType
import com.lorvotec.task.service.NotificationService
import com.lorvotec.task.ui.component.main.MainActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotificationCleanerJobTest {
    /**
     * Two installed packages: chat is chosen for cleaning in every test, news only in the last
     * one.
     */
    private val chat = "com.example.chat"
    private val news = "com.example.news"
    private lateinit var service: NotificationService
    /**
     * A getter, so each read takes the shadow of the current app's NotificationManager.
     */
    private val manager get() = shadowOf(Device.app.getSystemService(NotificationManager::class.java)!!)

    @Before
    fun setUp() {
        Device.grantAll()
        // AppSettings is a process-wide object: point it at this test's fresh preferences.
        ReflectionHelpers.setStaticField(AppSettings::class.java, "prefs", Device.app.getSharedPreferences("app_settings", 0))
        // Cleared so that connect's wait sees this test's service rather than one left over from
        // an earlier test.
        NotificationService.instance = null
        for ((pkg, label) in listOf(chat to "Chat", news to "News")) {
            shadowOf(Device.app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label }
            })
        }
    }

    @After
    fun tearDown() {
        // onDestroy runs only if connect ran, because reading an unset lateinit throws.
        if (::service.isInitialized) service.onDestroy()
        NotificationService.instance = null
    }

    /**
     * Up to 200 rounds of looper idle plus a 10 ms sleep, checking the condition after each idle,
     * then fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            Device.idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun connect() {
        service = Robolectric.buildService(NotificationService::class.java).create().get()
        // The test calls onListenerConnected itself after create; instance may be set by work
        // posted to the looper, so connect waits for it.
        service.onListenerConnected()
        waitFor { NotificationService.instance != null }
    }

    /** An app posts a notification: the system makes it active, then tells the listener. */
    private fun post(pkg: String, id: Int, title: String): StatusBarNotification {
        // The notification id is used as the request code and pkg.OPEN as the action, so a row
        // click can be recognised in the started queue.
        val open = PendingIntent.getActivity(
            Device.app, id, Intent("$pkg.OPEN").setPackage(pkg), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = Notification.Builder(Device.app, "c").setSmallIcon(R.drawable.app_logo_new)
            .setContentTitle(title).setContentText("text $id").setContentIntent(open).build()
        // The returned key picks the new entry out of the active notifications, and that entry is
        // what the listener receives.
        val key = shadowOf(service).addActiveNotification(pkg, id, notification)
        val sbn = service.activeNotifications.first { it.key == key }
        service.onNotificationPosted(sbn)
        Device.idle()
        return sbn
    }

    /**
     * Titles of the notifications still active after the listener ran, that is, the ones it did
     * not hold.
     */
    private fun activeTitles() = service.activeNotifications.map { it.notification.extras.getString(Notification.EXTRA_TITLE) }

    /**
     * Null when no summary is posted.
     */
    private fun summaryTitle() =
        manager.getNotification(10002)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    @Test
    fun introSettingsThenTheListenerHoldsChosenAppsNotificationsAndTheListOpensSwipesAndCleansThem() {
        val main = Device.launch(MainActivity::class.java).get()
        // Drains the launches from main's own startup.
        generateSequence { Device.nextStarted() }.count()
        main.onFunctionSelected(CleanFunctionType.NOTIFICATION_MANAGER)
        val intro = Device.nextStarted()!!
        assertEquals(NotificationCleanPermissionActivity::class.java.name, intro.component!!.className)
        val introScreen = Device.launch(NotificationCleanPermissionActivity::class.java, intro).get()
        introScreen.requireViewById<View>(R.id.btn_open).performClick()
        assertEquals(NotificationCleanSettingActivity::class.java.name, Device.nextStarted()!!.component!!.className)
        // Opening the settings screen does not by itself grant the notification permission.
        assertFalse(AppSettings.hasNotificationPermission(CleanFunctionType.NOTIFICATION_MANAGER))

        // The settings screen saved the cleaner mode and the chosen apps (this app's own too).
        AppSettings.setNotificationMode(true)
        // This app's own package is chosen too, yet post 3 below stays active, so the app's own
        // notifications are not held.
        AppSettings.setSavedPackages(listOf(chat, Device.app.packageName))
        connect()
        post(chat, 1, "first")
        // Only the first post needs a wait; the later ones rely on the idle inside post.
        waitFor { service.notifications.size == 1 }
        post(news, 2, "news")
        post(Device.app.packageName, 3, "own")
        post(chat, 4, "second")
        // The held list is newest first. news is not chosen and the app's own notification is not
        // held, so both stay active and the summary counts only the 2 held ones.
        assertEquals(listOf("second", "first"), service.notifications.map { it.barNotification!!.notification.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals(listOf("news", "own"), activeTitles())
        assertEquals("2 notifications cleaned", summaryTitle())

        // Once notifications are held, selecting the function again opens the list screen instead
        // of the intro.
        main.onFunctionSelected(CleanFunctionType.NOTIFICATION_MANAGER)
        val listIntent = Device.nextStarted()!!
        assertEquals(NotificationCleanActivity::class.java.name, listIntent.component!!.className)
        val screen = Device.launch(NotificationCleanActivity::class.java, listIntent).get()
        val list = screen.requireViewById<RecyclerView>(R.id.rcv_notification)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("second", row.requireViewById<TextView>(R.id.tv_title).text.toString())

        row.performClick()
        // A row click fires the notification's content intent, seen here as the pkg.OPEN action.
        assertEquals("$chat.OPEN", Device.nextStarted()!!.action)

        // A new notification while the screen is open reaches it through the bus, newest first.
        post(chat, 5, "third")
        Device.idle(100)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("third", list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tv_title).text.toString())

        // The first item decoration must be the ItemTouchHelper attached to the list; mCallback is
        // its field holding the swipe callback.
        val swipe = ReflectionHelpers.getField<ItemTouchHelper.Callback>(list.getItemDecorationAt(0), "mCallback")
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        Device.idle(100)
        assertEquals(2, list.adapter!!.itemCount)
        // Swiping away "third" removes it from the service as well, and the summary count drops
        // back to 2.
        assertEquals(listOf("second", "first"), service.notifications.map { it.barNotification!!.notification.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals("2 notifications cleaned", summaryTitle())

        screen.requireViewById<View>(R.id.tv_clean).performClick()
        val result = Device.nextStarted()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        // ResultActivity receives the function's result key under the same extra that
        // ResultJobTest uses.
        assertEquals(CleanFunctionType.NOTIFICATION_MANAGER.resultKey(), result.getIntExtra("data open result screen", 0))
        assertTrue(service.notifications.isEmpty())
        // Clean empties the held list and cancels the summary.
        assertNull(manager.getNotification(10002))

        // A fresh launch with nothing held shows the empty view.
        val empty = Device.launch(NotificationCleanActivity::class.java).get()
        assertEquals(View.VISIBLE, empty.requireViewById<View>(R.id.ll_empty).visibility)
    }

    @Test
    fun noSummaryInsideTheQuietWindowAndSwipingTheLastOneCancelsIt() {
        AppSettings.setNotificationMode(true)
        AppSettings.setSavedPackages(listOf(chat))
        // Current time as HHMM, for example 14:35 gives 1435.
        val now = Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] * 100 + it[Calendar.MINUTE] }
        // The start is an hour before now and the stop an hour after, wrapping past midnight: at
        // 1435 the start is 3735 % 2400 = 1335 and the stop 1535; at 2330 the start is 2230 and
        // the stop 30.
        AppSettings.dndStartTime = (now + 2300) % 2400
        AppSettings.dndStopTime = (now + 100) % 2400
        AppSettings.dndEnabled = true
        connect()
        post(chat, 1, "first")
        waitFor { service.notifications.size == 1 }
        // Inside the quiet window the notification is still held, but no summary is posted.
        assertNull(summaryTitle())

        AppSettings.dndEnabled = false
        post(chat, 2, "second")
        // The count includes the notification held during the quiet window.
        assertEquals("2 notifications cleaned", summaryTitle())
        // Removing index 0 takes out the newest entry and reposts the summary with the new count.
        service.removeNotificationAt(0)
        assertEquals("1 notifications cleaned", summaryTitle())
        service.removeNotificationAt(0)
        // Removing the last entry cancels the summary instead of posting a count of 0.
        assertNull(manager.getNotification(10002))
    }

    @Test
    fun anotherAppsNotificationWithTheSameIdIsKeptBesideIt() {
        AppSettings.setNotificationMode(true)
        AppSettings.setSavedPackages(listOf(chat, news))
        connect()
        post(chat, 1, "chat")
        waitFor { service.notifications.size == 1 }
        post(news, 1, "news")
        // Entries are told apart by package as well as id, so the second post adds a row ahead of
        // the first instead of replacing it.
        assertEquals(listOf("news", "chat"), service.notifications.map { it.barNotification!!.notification.extras.getString(Notification.EXTRA_TITLE) })
    }
}
