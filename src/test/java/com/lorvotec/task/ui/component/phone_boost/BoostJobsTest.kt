/*
 * Robolectric tests of the boost screen that phone boost, CPU cooler and power saving share. The
 * @Before step installs Alpha and Zed with usage in the last 30 seconds and puts Zed on the ignore
 * list. open() reaches the screen the way Home does and polls for the running-app list.
 * boostAndFinish presses the button and waits for the screen to finish. Each function is expected
 * to show its own header, stop the checked app and open the result screen with its own result key.
 * The last test shows that ignore-list entries match whole package names.
 */
package com.lorvotec.task.ui.component.phone_boost

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.model.TaskInfo
import app.utils.CleanFunction.CleanFunctionType
import bus.ActionBus
import bus.ActionListener
import event.AppEvent
import com.lorvotec.task.ui.component.main.MainActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device
import testing.installApp
import testing.markRunning

@RunWith(RobolectricTestRunner::class)
class BoostJobsTest {
    private lateinit var boost: PhoneBoostActivity

    /** Two apps ran in the last minute; the user has put "Zed" on the ignore list. */
    @Before
    fun runningApps() {
        // Each app's usage runs from 30 seconds ago until now, so both count as recently running.
        val now = System.currentTimeMillis()
        for ((pkg, label) in listOf("com.example.alpha" to "Alpha", "com.example.zed" to "Zed")) {
            val info = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label }
            shadowOf(Device.app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
            shadowOf(Device.app.getSystemService(UsageStatsManager::class.java)!!).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 30_000).setLastTimeStamp(now).build()
            )
        }
        Device.grantAll()
        AppSettings.init(Device.app)
        AppSettings.setIgnoredApps(arrayListOf("com.example.zed"))
    }

    /** Opens the function as Home's button does and waits for the running-app scan. */
    private fun open(function: CleanFunctionType): List<TaskInfo> {
        val home = Device.launch(MainActivity::class.java)
        // Drains the starts Main makes while opening, so the next intent read is the one from
        // onFunctionSelected.
        while (Device.nextStarted() != null) Unit
        home.get().onFunctionSelected(function)
        Device.cover(home)
        val intent = Device.nextStarted()!!
        assertEquals(PhoneBoostActivity::class.java.name, intent.component!!.className)
        boost = Device.launch(PhoneBoostActivity::class.java, intent).get()
        val adapter = boost.requireViewById<RecyclerView>(R.id.rcv_app).adapter as ListAdapter<*, *>
        // Up to 200 polls, each sleeping 20 ms of real time and running 100 ms of looper time; if
        // the adapter never fills, an empty list is returned.
        repeat(200) {
            if (adapter.itemCount > 0) return adapter.currentList.map { it as TaskInfo }
            Thread.sleep(20); Device.idle(100)
        }
        return emptyList()
    }

    /** Presses the button once the scan view has faded and returns the screen the app opens next. */
    private fun boostAndFinish(): android.content.Intent {
        Device.idle(1500)
        boost.requireViewById<View>(R.id.tv_boost).performClick()
        // Up to 100 rounds. Once the screen is finishing, the latest started intent is the screen
        // it opened; if it never finishes, the latest start is still returned.
        repeat(100) { Thread.sleep(20); Device.idle(100); if (boost.isFinishing) return Device.nextStarted()!! }
        return Device.nextStarted()!!
    }

    private fun header() = boost.requireViewById<TextView>(R.id.tv_content_header).text.toString()

    private val am get() = Device.app.getSystemService(ActivityManager::class.java)

    @Test
    fun phoneBoostListsRunningAppsLeavesIgnoredOnesUncheckedAndStopsTheRest() {
        val apps = open(CleanFunctionType.PHONE_BOOST)
        // Zed is listed but unchecked because it is ignored, and the header still counts both
        // listed apps: 2.
        assertEquals(listOf("Alpha" to true, "Zed" to false), apps.map { it.title to it.isChecked })
        assertEquals("Kill 2 apps slowing your phone", header())

        val next = boostAndFinish()
        // The most recent package stopped is Alpha, the checked app.
        assertEquals("com.example.alpha", shadowOf(am).backgroundPackage)
        assertEquals(ResultActivity::class.java.name, next.component!!.className)
        assertEquals(CleanFunctionType.PHONE_BOOST.resultKey(), next.getIntExtra("data open result screen", 0))
    }

    @Test
    fun cpuCoolerCountsTheCoolDownAndPostsTheFinishedEvent() {
        val events = ArrayList<Any>()
        val listener = object : ActionListener<Any> { override fun onAction(action: Any) { events.add(action) } }
        ActionBus.getInstance().register(listener)
        // Read before opening, so the check after the boost can expect exactly one more.
        val before = AppSettings.getCoolDownCount()
        open(CleanFunctionType.CPU_COOLER)
        assertEquals("Stop 2 apps heating your phone", header())

        val next = boostAndFinish()
        assertEquals(before + 1, AppSettings.getCoolDownCount())
        // Unregistered once the boost is done, so actions from later tests aren't collected.
        ActionBus.getInstance().unregister(listener)
        assertTrue(AppEvent.FunctionUpdated(CleanFunctionType.CPU_COOLER) in events)
        assertEquals(CleanFunctionType.CPU_COOLER.resultKey(), next.getIntExtra("data open result screen", 0))
    }

    @Test
    fun powerSavingStopsTheCheckedAppsAndOpensTheResultScreen() {
        open(CleanFunctionType.POWER_SAVING)
        assertEquals("2 apps draining battery", header())

        val next = boostAndFinish()
        assertEquals("com.example.alpha", shadowOf(am).backgroundPackage)
        assertEquals(CleanFunctionType.POWER_SAVING.resultKey(), next.getIntExtra("data open result screen", 0))
    }

    @Test
    fun anAppWhoseNameStartsWithAnIgnoredOneIsStillStopped() {
        // com.example.zed.lite begins with the ignored name com.example.zed, and Alpha is ignored
        // too. The lite app is therefore expected to be the one stopped, which shows that ignoring
        // matches whole package names rather than prefixes.
        installApp("com.example.zed.lite")
        markRunning("com.example.zed.lite")
        AppSettings.setIgnoredApps(arrayListOf("com.example.zed", "com.example.alpha"))
        open(CleanFunctionType.PHONE_BOOST)
        boostAndFinish()
        assertEquals("com.example.zed.lite", shadowOf(am).backgroundPackage)
    }
}
