package testing

import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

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
