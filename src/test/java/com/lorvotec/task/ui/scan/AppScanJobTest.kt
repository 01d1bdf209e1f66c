/*
 * Tests the app scanner: install and removal broadcasts that open ScanAppInstallActivity or
 * ScanAppUninstallActivity, the verdict the install screen shows, the uninstall and exit paths,
 * the delete-installer option, and ToolRepository's result for nested archives, whitelisted apps
 * and granted dangerous permissions. dex and zip build archive bytes in memory, and install writes
 * them to app storage and registers the package with sourceDir pointing at that file, so the
 * scanner reads real bytes. broadcast first drains the started queue, so it returns only what the
 * broadcast itself launched, or null.
 */
package com.lorvotec.task.ui.scan

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import app.cleaner.model.TaskResult
import app.tools.ToolRepository
import app.utils.PermissionHelper.PermissionType
import com.lorvotec.task.ui.component.exit.ExitActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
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
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import android.app.NotificationManager

@RunWith(RobolectricTestRunner::class)
class AppScanJobTest {
    /**
     * The payload planted inside a dex; the scanner is expected to name it EICAR-Test-File.
     */
    private val eicar = "X5O!P%@AP[4\\PZX54(P^)7CC)7}\$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!\$H+H*".toByteArray()

    @Before
    fun setUp() {
        Device.grantAll()
    }

    /**
     * A dex header followed by zero padding around the payload; with no payload the result is 8 +
     * 104 + 200 = 312 bytes.
     */
    private fun dex(payload: ByteArray = ByteArray(0)) =
        "dex\n035\u0000".toByteArray() + ByteArray(104) + payload + ByteArray(200)

    private fun zip(vararg entries: Pair<String, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        // Each entry is opened, written and closed in turn; use closes the stream so the archive
        // is complete before out is read.
        ZipOutputStream(out).use { z -> entries.forEach { (name, data) -> z.putNextEntry(ZipEntry(name)); z.write(data); z.closeEntry() } }
        return out.toByteArray()
    }

    /** Writes the APK to storage and installs it, with CAMERA granted and RECORD_AUDIO only requested. */
    private fun install(pkg: String, apk: ByteArray) {
        // The file is named after the package, so installing the same package again overwrites it.
        val file = File(Device.app.getExternalFilesDir(null), "$pkg.apk").apply { writeBytes(apk) }
        shadowOf(Device.app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; name = pkg; sourceDir = file.path }
            requestedPermissions = arrayOf(Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            // Flags match permissions by index: INTERNET and CAMERA are granted, and RECORD_AUDIO
            // has 0, meaning requested only.
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED, PackageInfo.REQUESTED_PERMISSION_GRANTED, 0)
        })
    }

    private fun broadcast(action: String, pkg: String): Intent? {
        // Drains earlier launches so the return value below comes only from this broadcast.
        generateSequence { Device.nextStarted() }.count()
        // A package: URI carries the package name as its scheme-specific part.
        Device.app.sendBroadcast(Intent(action, Uri.fromParts("package", pkg, null)))
        Device.idle()
        return Device.nextStarted()
    }

    private fun scanScreen(intent: Intent): ScanAppInstallActivity {
        val screen = Device.launch(ScanAppInstallActivity::class.java, intent).get()
        // Up to 300 rounds of a 10 ms sleep and 10 ms of looper time, waiting for the finished
        // scan to show ll_content.
        repeat(300) {
            if (screen.requireViewById<View>(R.id.ll_content).visibility == View.VISIBLE) return screen
            Thread.sleep(10)
            Device.idle(10)
        }
        throw AssertionError("scan did not finish")
    }

    @Test
    fun installedAppsAreScannedThreatNamedOrSafeAndUninstallOffersLeftoverClean() {
        Device.launch(MainActivity::class.java)
        install("com.example.infected", zip("AndroidManifest.xml" to ByteArray(8), "classes.dex" to dex(eicar)))
        // The same archive layout without the payload, expected to get the no-threat verdict.
        install("com.example.clean", zip("AndroidManifest.xml" to ByteArray(8), "classes.dex" to dex()))

        val scan = broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.infected")!!
        assertEquals(ScanAppInstallActivity::class.java.name, scan.component!!.className)
        // Besides opening the screen, the added-package scan posts a notification under id 10008.
        assertTrue(shadowOf(Device.app.getSystemService(NotificationManager::class.java)!!).getNotification(10008) != null)
        val infected = scanScreen(scan)
        assertEquals(Device.app.getString(R.string.app_virus_contain), infected.requireViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("EICAR-Test-File", infected.requireViewById<TextView>(R.id.tv_virus_name).text.toString())
        // On an infected app, use_now starts both the system uninstall for that package and
        // ExitActivity; each is searched for anywhere in the queue, so their order does not
        // matter.
        infected.requireViewById<View>(R.id.use_now).performClick()
        val started = generateSequence { Device.nextStarted() }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == ExitActivity::class.java.name })
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_UNINSTALL_PACKAGE && it.data!!.schemeSpecificPart == "com.example.infected" })

        val safe = scanScreen(broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.clean")!!)
        assertEquals(Device.app.getString(R.string.app_safe), safe.requireViewById<TextView>(R.id.tv_content).text.toString())

        // With both scans off and delete apk on, installing starts no screen and only the matching
        // downloaded installer is deleted.
        AppSettings.setInstallScanEnabled(false)
        AppSettings.setUninstallScanEnabled(false)
        AppSettings.setFlag("delete apk", true) // delete after install: its downloaded installer goes, the app stays
        val installer = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }, "clean.apk")
        installer.writeBytes(ByteArray(8))
        // Ties the Downloads file to com.example.clean so that it counts as that app's installer.
        shadowOf(Device.app.packageManager).setPackageArchiveInfo(installer.path, PackageInfo().apply { packageName = "com.example.clean" })
        assertNull(broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.clean"))
        assertFalse(installer.exists())
        // The installed app's own APK, written by install above, is kept.
        assertTrue(File(Device.app.packageManager.getApplicationInfo("com.example.clean", 0).sourceDir).exists())
        // With the uninstall scan off, a removal starts nothing.
        assertNull(broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.gone"))
    }

    @Test
    fun aRemovedPackageOffersToCleanItsLeftoversOrExit() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Settings are fresh in this test, so the removal scan runs at its default and opens
        // ScanAppUninstallActivity.
        val removed = broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.gone")!!
        assertEquals(ScanAppUninstallActivity::class.java.name, removed.component!!.className)
        val leftovers = Robolectric.buildActivity(ScanAppUninstallActivity::class.java, removed).setup().get()
        assertTrue(leftovers.requireViewById<TextView>(R.id.tv_content).text.startsWith("com.example.gone"))
        leftovers.requireViewById<View>(R.id.tv_clean).performClick()
        // Clean swaps the content for the deleting view at once; after 2000 ms the result screen
        // starts and this screen finishes.
        assertEquals(View.VISIBLE, leftovers.requireViewById<View>(R.id.ll_deleting).visibility)
        assertEquals(View.GONE, leftovers.requireViewById<View>(R.id.ll_content).visibility)
        Device.idle(2000)
        assertEquals(ResultActivity::class.java.name, Device.nextStarted()!!.component!!.className)
        assertTrue(leftovers.isFinishing)

        // A second instance from the same intent covers the cancel path, which leads to
        // ExitActivity.
        val again = Robolectric.buildActivity(ScanAppUninstallActivity::class.java, removed).setup().get()
        again.requireViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(ExitActivity::class.java.name, Device.nextStarted()!!.component!!.className)

    }

    @Test
    fun nestedThreatSurvivesALaterCleanEntryWhitelistedAppsAreNeverThreatsAndGrantedDangerousPermissionsAreListed() {
        // Entry order is manifest, the inner zip holding the payload, then a clean classes.dex;
        // the finding from the inner zip must survive the later clean entry.
        val nested = zip("AndroidManifest.xml" to ByteArray(8), "assets/inner.zip" to zip("classes.dex" to dex(eicar)), "classes.dex" to dex())
        install("com.example.nested", nested)
        // Same bytes under a second package; it differs only by being on the whitelist.
        install("com.example.trusted", nested)
        AppSettings.setVirusWhitelistApps(arrayListOf("com.example.trusted"))

        fun scan(pkg: String) = runBlocking {
            // last() collects the flow to its final emission, which the cast expects to be
            // SuccessAntiVirus; runBlocking makes the test wait for it.
            ToolRepository.getInstance().scanAppForAntivirus(Device.app, pkg, 0).last() as TaskResult.SuccessAntiVirus
        }
        assertEquals("EICAR-Test-File", scan("com.example.nested").listVirusDetected.single()!!.virusName)
        val trusted = scan("com.example.trusted")
        assertTrue(trusted.listVirusDetected.isEmpty())
        // Even a whitelisted app has its permissions listed. Only CAMERA is both dangerous and
        // granted: INTERNET is granted but not dangerous, and RECORD_AUDIO is only requested.
        assertEquals(listOf(PermissionType.CAMERA), trusted.listDangerous.single()!!.dangerousPermissions)
    }
}
