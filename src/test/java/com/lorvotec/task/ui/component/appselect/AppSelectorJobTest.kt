package com.lorvotec.task.ui.component.appselect

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.model.TaskInfo
import app.cleaner.model.TaskResult
import app.tools.ToolRepository
import com.lorvotec.task.ui.component.gamebooster.GameBoostActivity
import enums.AppSelectMode
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import android.app.usage.UsageStatsManager
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device

/** Installs a launchable app in the host (a user app unless [system]). */
fun installApp(pkg: String, system: Boolean = false, apk: java.io.File? = null) {
    val pm = shadowOf(Device.app.packageManager)
    pm.installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = pkg.substringAfterLast('.')
            if (system) flags = ApplicationInfo.FLAG_SYSTEM
            val file = apk ?: java.io.File(Device.app.cacheDir, "$pkg.apk").apply { writeBytes(ByteArray(2048)) }
            sourceDir = file.path
            publicSourceDir = file.path
        }
    })
    val main = ComponentName(pkg, "$pkg.Main")
    pm.addActivityIfNotPresent(main)
    pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}

/** The apps were used within the last minute (what the boost scans read as running). */
fun markRunning(vararg pkgs: String) {
    val usage = shadowOf(Device.app.getSystemService(UsageStatsManager::class.java)!!)
    val now = System.currentTimeMillis()
    for (pkg in pkgs) usage.addUsageStats(
        UsageStatsManager.INTERVAL_DAILY,
        UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 30_000).setLastTimeStamp(now - 1_000)
            .setLastTimeUsed(now - 1_000).build()
    )
}

/** Runs the main looper until [done] holds, letting background work finish (10 s at most). */
fun waitFor(done: () -> Boolean) {
    repeat(200) {
        Device.idle(50)
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

// the game list sits below the gauge and switches; a 470dp-high screen leaves it no room
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class AppSelectorJobTest {

    private fun openSelector(mode: AppSelectMode, from: android.app.Activity = Device.launch(GameBoostActivity::class.java).get()): AppSelectActivity {
        AppSelectActivity.start(from, mode)
        val screen = Device.launch(AppSelectActivity::class.java, Device.nextStarted()).get()
        val list = screen.requireViewById<RecyclerView>(R.id.rcv_app)
        waitFor { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        return screen
    }

    private fun rows(screen: AppSelectActivity): List<Pair<String, Boolean>> {
        val list = screen.requireViewById<RecyclerView>(R.id.rcv_app)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.requireViewById<android.widget.TextView>(R.id.tv_appname).text.toString() to
                row.requireViewById<CheckBox>(R.id.cb_select).isChecked
        }
    }

    private fun tick(screen: AppSelectActivity, label: String) {
        val list = screen.requireViewById<RecyclerView>(R.id.rcv_app)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<android.widget.TextView>(R.id.tv_appname).text == label }
            .requireViewById<CheckBox>(R.id.cb_select).performClick()
    }

    @Test
    fun gamesCheckedInTheSelectorAreTheOnesTheGameBoosterLists() {
        listOf("com.example.alpha", "com.example.beta", "com.example.gamma").forEach { installApp(it) }
        installApp("com.example.settings", system = true)
        AppSettings.setGameApps(arrayListOf("com.example.gamma"))
        val booster = Device.launch(GameBoostActivity::class.java)
        val games = booster.get().requireViewById<RecyclerView>(R.id.rcv_game_boost)
        waitFor { games.childCount == 2 }
        games.getChildAt(0).performClick() // the add entry

        val started = Device.nextStarted()!!
        assertEquals(AppSelectActivity::class.java.name, started.component!!.className)
        val selector = Device.launch(AppSelectActivity::class.java, started)
        val list = selector.get().requireViewById<RecyclerView>(R.id.rcv_app)
        waitFor { list.childCount > 0 }
        // saved games first and checked, then the other user apps by name; no system app
        assertEquals(listOf("gamma" to true, "alpha" to false, "beta" to false, "Phone Cleaner" to false), rows(selector.get()))

        tick(selector.get(), "alpha")
        selector.get().requireViewById<android.view.View>(R.id.id_menu_toolbar).performClick()
        assertTrue(selector.get().isFinishing)
        assertEquals(listOf("com.example.gamma", "com.example.alpha"), AppSettings.getGameApps())

        booster.pause().resume()
        Device.idle()
        assertEquals(3, games.adapter!!.itemCount)
        assertEquals(Device.app.getString(R.string.game_add, "2"),
            booster.get().requireViewById<android.widget.TextView>(R.id.tv_number_app).text.toString())
    }

    @Test
    fun theIgnoreListReplacesTheOldOneAndTheBoostScansSpareItsApps() {
        listOf("com.example.alpha", "com.example.beta").forEach { installApp(it) }
        AppSettings.setIgnoredApps(arrayListOf("com.example.beta"))
        val selector = openSelector(AppSelectMode.IGNORE)
        assertEquals(listOf("beta" to true, "alpha" to false, "Phone Cleaner" to false), rows(selector))
        tick(selector, "beta")
        tick(selector, "alpha")
        selector.requireViewById<android.view.View>(R.id.id_menu_toolbar).performClick()
        assertEquals(listOf("com.example.alpha"), AppSettings.getIgnoredApps())

        Device.grantAll()
        markRunning("com.example.alpha", "com.example.beta")
        val repo = ToolRepository.getInstance()
        val scan = runBlocking { repo.taskListBoost(Device.app).toList() }.last() as TaskResult.SuccessTaskInfo
        val checked = scan.taskInfo.associate { it.appInfo!!.packageName to it.isChecked }
        assertEquals(mapOf("com.example.alpha" to false, "com.example.beta" to true), checked)

        runBlocking { repo.killAppProgress(Device.app, scan.taskInfo.onEach { it.isChecked = true }).toList() }
        val am = shadowOf(Device.app.getSystemService(android.app.ActivityManager::class.java)!!)
        assertEquals("com.example.beta", am.backgroundPackage)
    }

    @Test
    fun theVirusScanSparesOnlyTheAppsOnTheVirusWhitelist() {
        // two apps whose package file is the standard antivirus test file
        val apk = java.io.File.createTempFile("test", ".apk").apply {
            writeText("X5O!P%@AP[4\\PZX54(P^)7CC)7}\$" + "EICAR-STANDARD-ANTIVIRUS-TEST-FILE!\$" + "H+H*")
        }
        installApp("com.example.alpha", apk = apk)
        installApp("com.example.beta", apk = apk)
        AppSettings.setIgnoredApps(arrayListOf("com.example.beta"))
        val selector = openSelector(AppSelectMode.WHILE_LIST_VIRUS)
        assertEquals(listOf("alpha" to false, "beta" to false, "Phone Cleaner" to false), rows(selector))
        tick(selector, "alpha")
        selector.requireViewById<android.view.View>(R.id.id_menu_toolbar).performClick()

        val result = runBlocking { ToolRepository.getInstance().scanAppForAntivirus(Device.app, null, 0).toList() }
            .last() as TaskResult.SuccessAntiVirus
        assertEquals(listOf("com.example.beta"), result.listVirusDetected.map { it!!.appInfo!!.packageName })
    }
}
