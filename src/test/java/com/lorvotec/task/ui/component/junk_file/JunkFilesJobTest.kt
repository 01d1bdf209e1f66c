/*
 * Robolectric tests of the junk files screen, reached the way Home reaches it, through
 * onFunctionSelected. Helpers create files of exact sizes on external storage and fake one app's
 * cache size through a proxied storage stats service. openAndScan polls until the calculating
 * label is gone. The main test expects four groups in a fixed order with only the first two
 * checked. It then expects cleaning to delete just the APK, record 2048 + 300000 bytes cleaned and
 * open the result screen. When nothing is found, a toast and the result screen follow at once.
 */
package com.lorvotec.task.ui.component.junk_file

import android.app.usage.IStorageStatsManager
import android.app.usage.StorageStats
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Environment
import android.os.ServiceManager
import android.view.View
import android.widget.ExpandableListView
import app.cleaner.model.GroupItem
import app.cleaner.model.TaskResult
import app.tools.ToolRepository
import app.utils.CleanFunction.CleanFunctionType
import com.lorvotec.task.ui.component.main.MainActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device
import java.io.File
import java.io.RandomAccessFile
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class JunkFilesJobTest {
    private val ext get() = Environment.getExternalStorageDirectory()

    private fun file(path: String, size: Long, dir: File = ext) = File(dir, path).apply {
        parentFile!!.mkdirs()
        // setLength gives the file its exact size without writing its contents, so the byte totals
        // checked later are exact even for the 11 MiB file.
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    /** An installed app with a launcher entry whose cache the storage service reports as [cache] bytes. */
    private fun installCachedApp(pkg: String, cache: Long) {
        // The uid 12345 ties this app to the stats query: the proxy reports the cache only when
        // queryStatsForUid is asked about this uid.
        val info = ApplicationInfo().apply { packageName = pkg; uid = 12345; name = pkg; storageUuid = android.os.storage.StorageManager.UUID_DEFAULT }
        shadowOf(Device.app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        val activity = ComponentName(pkg, "$pkg.Main")
        shadowOf(Device.app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(Device.app.packageManager).addIntentFilterForActivity(
            activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // The registered storagestats binder is kept, and a proxy is attached as its local
        // interface. A same-process lookup then gets the proxy, which answers queryStatsForUid
        // with the given cache size, returns the binder for asBinder and null for every other
        // method.
        val binder = ServiceManager.getService("storagestats") as Binder
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IStorageStatsManager::class.java)) { _, m, args ->
            when (m.name) {
                "queryStatsForUid" -> StorageStats().apply { if (args[1] == info.uid) cacheBytes = cache }
                "asBinder" -> binder
                else -> null
            }
        } as IStorageStatsManager
        binder.attachInterface(service, "android.app.usage.IStorageStatsManager")
    }

    /** Opens junk files as Home's button does and lets the four scan steps run. */
    private fun openAndScan(): JunkFileActivity {
        Device.grantAll()
        val home = Device.launch(MainActivity::class.java)
        // Drains every start that Main makes while opening, so the next nextStarted is the one
        // caused by selecting the function.
        while (Device.nextStarted() != null) Unit
        home.get().onFunctionSelected(CleanFunctionType.JUNK_FILES)
        Device.cover(home)
        val intent = Device.nextStarted()!!
        assertEquals(JunkFileActivity::class.java.name, intent.component!!.className)
        val junk = Device.launch(JunkFileActivity::class.java, intent).get()
        // Polls up to 300 times, each round sleeping 20 ms of real time and running 100 ms of
        // looper time, for the background scan to finish. If the label never goes away, the screen
        // is returned anyway in whatever state it reached.
        repeat(300) {
            if (junk.requireViewById<View>(R.id.tv_calculating).visibility == View.GONE) return junk
            Thread.sleep(20); Device.idle(100)
        }
        return junk
    }

    @Test
    fun scansListsSelectsAndCleansTheCheckedJunk() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // "today" is read off the looper clock
        val apk = file("Apps/old.apk", 2048)
        val download = file("notes.txt", 1000, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
        // 11 × 1024 × 1024 = 11534336 bytes; this file is expected to be the only entry in the
        // large-files group.
        val large = file("Movies/film.mp4", 11L * 1024 * 1024)
        installCachedApp("com.example.cached", 300_000)

        val junk = openAndScan()
        val list = junk.requireViewById<ExpandableListView>(R.id.recyclerView)
        val groups = (0 until list.expandableListAdapter.groupCount).map { list.expandableListAdapter.getGroup(it) as GroupItem }
        assertEquals(listOf(R.string.obsolete_apk, R.string.system_cache, R.string.downloader_files, R.string.large_files)
            .map { junk.getString(it) }, groups.map { it.title })
        // Only the obsolete APK and system cache groups start checked, so cleaning is expected to
        // remove those two and keep the download and the large file.
        assertEquals(listOf(true, true, false, false), groups.map { it.check })
        assertEquals(listOf(apk.path), groups[0].items.map { it.path })
        assertEquals(listOf("com.example.cached"), groups[1].items.map { it.packageName })
        assertEquals(listOf(download.path), groups[2].items.map { it.path })
        assertEquals(listOf(large.path), groups[3].items.map { it.path })
        assertTrue(junk.requireViewById<android.widget.TextView>(R.id.tv_junk_selected).text.endsWith("of junk files selected"))
        runBlocking { // scanned again on the shared repository, each is counted once
            // last() collects each flow to its final emission, which must be the success result.
            assertEquals(300_000L, (ToolRepository.getInstance().getCacheFile(Device.app).last() as TaskResult.SuccessCache).scanCache.total)
            assertEquals(listOf(large), (ToolRepository.getInstance().getLargeFiles().last() as TaskResult.SuccessFiles).files)
        }

        junk.requireViewById<View>(R.id.btnCleanUp).performClick()
        Device.idle(1000)

        assertFalse(apk.exists())
        assertTrue(download.exists() && large.exists())
        // 2048 bytes for the APK plus 300000 for the app cache; the unchecked groups add nothing.
        assertEquals(2048L + 300_000, AppSettings.getCleanedBytes())
        assertTrue(AppSettings.isCleanedToday())
        val result = Device.nextStarted()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        // The finished function reaches the result screen through the resultKey extra.
        assertEquals(CleanFunctionType.JUNK_FILES.resultKey(), result.getIntExtra("data open result screen", 0))
        assertTrue(junk.isFinishing)
    }

    @Test
    fun withNothingFoundItSaysSoAndGoesToTheResultScreen() {
        // No files or caches are created in this test, so the scan is expected to find nothing.
        val junk = openAndScan()
        assertEquals(junk.getString(R.string.no_junk), ShadowToast.getTextOfLatestToast())
        assertEquals(ResultActivity::class.java.name, Device.nextStarted()!!.component!!.className)
        assertTrue(junk.isFinishing)
    }
}
