/*
 * Handles package added and removed broadcasts. For an install, it can open an install scan and
 * can delete matching APKs from the public Downloads folder. For a removal, it can open an
 * uninstall scan. Each action is gated by its own AppSettings flag, and the package name comes
 * from the intent's data URI. Both launch helpers show a package notification before starting
 * their scan activity.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import utils.NotificationHelper
import com.lorvotec.task.ui.scan.ScanAppInstallActivity
import com.lorvotec.task.ui.scan.ScanAppUninstallActivity
import settings.AppSettings
import java.io.File

/**
 * Reacts to package install and removal by optionally launching a scan screen and, after install,
 * deleting its downloaded installer APK.
 */
class PackageReceiver : BroadcastReceiver() {

    private fun launchInstallScan(packageName: String, context: Context?) {
        if (context!= null) {
            // The two helpers differ only in the number passed here and the activity they start.
            NotificationHelper.showPackageNotification(
                    context, packageName, 10008)
            val mIntent = Intent(context, ScanAppInstallActivity::class.java)
            // A receiver context is not an Activity, so NEW_TASK is needed to start one;
            // CLEAR_TASK makes the scan screen the only activity in that task.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // The scan activity reads the package name from this exact key, so the key must match
            // on both sides.
            mIntent.putExtra("package recerver data", packageName)
            context.startActivity(mIntent)
        }
    }

    private fun launchUninstallScan(packageName: String, context: Context?) {
        if (context != null) {
            NotificationHelper.showPackageNotification(context,
                    packageName, 10009)
            val mIntent = Intent(context, ScanAppUninstallActivity::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            mIntent.putExtra("package recerver data", packageName)
            context.startActivity(mIntent)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent throws here, before any action check.
        val action = intent!!.action

        // -- App installed ---
        if (action == Intent.ACTION_PACKAGE_ADDED) {
            // For a package broadcast, the data URI has the form package:<name>, so the
            // scheme-specific part is the bare package name.
            val packageName = intent.data!!.schemeSpecificPart

            // Scan after install
            if (AppSettings.isInstallScanEnabled()) {
                launchInstallScan(packageName, context)
            }

            // Delete after install
            if (AppSettings.isDeleteApkEnabled()) {
                try {
                    // The downloaded installers are the APKs in Downloads whose archive names the
                    // installed package; the installed app's own code file stays.
                    val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    // A null result from listFiles, for an unreadable folder, skips deletion. An
                    // APK that cannot be parsed yields null package info and never matches. A null
                    // context throws inside the filter.
                    downloads.listFiles { file: File -> file.name.endsWith(".apk") && context!!.packageManager
                        .getPackageArchiveInfo(file.path, 0)?.packageName == packageName }?.forEach { it.delete() }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        } else if (action == Intent.ACTION_PACKAGE_REMOVED) {
            val packageName = intent.data!!.schemeSpecificPart
            if (AppSettings.isUninstallScanEnabled()) {
                launchUninstallScan(packageName, context)
            }
        }
    }
}
