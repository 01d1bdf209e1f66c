/*
 * Robolectric tests for the app selector in its game, ignore and virus-whitelist modes. Each test
 * checks that the ticks are saved in AppSettings and then honoured elsewhere: the game booster
 * lists the saved games, the boost scan leaves ignored apps unchecked, and the antivirus scan
 * spares whitelisted apps. Helpers open the selector, read each visible row as its label and
 * checkbox state, and tick a row by its label. Clicking the toolbar menu view saves the ticks and
 * closes the screen.
 */
package com.lorvotec.task.ui.component.appselect

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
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
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device
import testing.installApp
import testing.markRunning
import testing.waitFor

// the game list sits below the gauge and switches; a 470dp-high screen leaves it no room
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class AppSelectorJobTest {

    /**
     * The default caller is a freshly launched GameBoostActivity. start() only records the intent,
     * which is then launched by hand from Device.nextStarted().
     */
    private fun openSelector(mode: AppSelectMode, from: android.app.Activity = Device.launch(GameBoostActivity::class.java).get()): AppSelectActivity {
        AppSelectActivity.start(from, mode)
        val screen = Device.launch(AppSelectActivity::class.java, Device.nextStarted()).get()
        val list = screen.requireViewById<RecyclerView>(R.id.rcv_app)
        // Waits for both adapter items and an attached row, since rows() and tick() read only
        // attached children.
        waitFor { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        return screen
    }

    /**
     * Returns the attached rows in display order as label to checked pairs.
     */
    private fun rows(screen: AppSelectActivity): List<Pair<String, Boolean>> {
        val list = screen.requireViewById<RecyclerView>(R.id.rcv_app)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.requireViewById<android.widget.TextView>(R.id.tv_appname).text.toString() to
                row.requireViewById<CheckBox>(R.id.cb_select).isChecked
        }
    }

    /**
     * Clicks the checkbox of the first visible row with exactly this label; first throws if none
     * matches.
     */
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
        // gamma is saved as a game before the booster opens, so it must appear already checked.
        AppSettings.setGameApps(arrayListOf("com.example.gamma"))
        val booster = Device.launch(GameBoostActivity::class.java)
        val games = booster.get().requireViewById<RecyclerView>(R.id.rcv_game_boost)
        // Two children: the saved gamma and the add entry, which sits first.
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
        // Clicking the toolbar menu view saves the ticks and finishes the selector.
        selector.get().requireViewById<android.view.View>(R.id.id_menu_toolbar).performClick()
        assertTrue(selector.get().isFinishing)
        // Previously saved games come first, followed by newly ticked ones: gamma, then alpha.
        assertEquals(listOf("com.example.gamma", "com.example.alpha"), AppSettings.getGameApps())

        // Pausing and resuming makes the booster read the games again. The 3 items are the two
        // games plus the add entry, and the counter shows "2".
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
        // Unticks beta and ticks alpha, so saving replaces [beta] with [alpha] rather than adding
        // to it.
        tick(selector, "beta")
        tick(selector, "alpha")
        selector.requireViewById<android.view.View>(R.id.id_menu_toolbar).performClick()
        assertEquals(listOf("com.example.alpha"), AppSettings.getIgnoredApps())

        Device.grantAll()
        markRunning("com.example.alpha", "com.example.beta")
        val repo = ToolRepository.getInstance()
        // The flow's last emission carries the finished scan.
        val scan = runBlocking { repo.taskListBoost(Device.app).toList() }.last() as TaskResult.SuccessTaskInfo
        val checked = scan.taskInfo.associate { it.appInfo!!.packageName to it.isChecked }
        // The ignored alpha comes back unchecked and beta checked.
        assertEquals(mapOf("com.example.alpha" to false, "com.example.beta" to true), checked)

        // Every entry is forced to checked, including the ignored alpha, before the stop request.
        runBlocking { repo.killAppProgress(Device.app, scan.taskInfo.onEach { it.isChecked = true }).toList() }
        val am = shadowOf(Device.app.getSystemService(android.app.ActivityManager::class.java)!!)
        // backgroundPackage is the last package the shadow saw passed to killBackgroundProcesses;
        // it is beta even though alpha was marked checked too.
        assertEquals("com.example.beta", am.backgroundPackage)
    }

    @Test
    fun theVirusScanSparesOnlyTheAppsOnTheVirusWhitelist() {
        // two apps whose package file is the standard antivirus test file
        val apk = java.io.File.createTempFile("test", ".apk").apply {
            // Both apps share this temp file as their package file.
            writeText("X5O!P%@AP[4\\PZX54(P^)7CC)7}\$" + "EICAR-STANDARD-ANTIVIRUS-TEST-FILE!\$" + "H+H*")
        }
        installApp("com.example.alpha", apk = apk)
        installApp("com.example.beta", apk = apk)
        AppSettings.setIgnoredApps(arrayListOf("com.example.beta"))
        val selector = openSelector(AppSelectMode.WHILE_LIST_VIRUS)
        // Nothing is ticked: the virus whitelist is a separate list, so beta's place on the ignore
        // list does not tick it here.
        assertEquals(listOf("alpha" to false, "beta" to false, "Phone Cleaner" to false), rows(selector))
        tick(selector, "alpha")
        selector.requireViewById<android.view.View>(R.id.id_menu_toolbar).performClick()

        val result = runBlocking { ToolRepository.getInstance().scanAppForAntivirus(Device.app, null, 0).toList() }
            .last() as TaskResult.SuccessAntiVirus
        // Only beta is reported: the whitelist spares alpha, while the ignore list does not spare
        // beta.
        assertEquals(listOf("com.example.beta"), result.listVirusDetected.map { it!!.appInfo!!.packageName })
    }
}
