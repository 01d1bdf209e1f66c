/*
 * Loads the installed applications on a low-priority background thread, keeps only those with a
 * launch intent, stores the result in cachedApps and passes it to the listener.
 */
package app.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.callback.AppListListener

object InstalledAppsLoader {

    private var cachedApps: List<ApplicationInfo> = mutableListOf()

    fun loadInstalledApps(context: Context, listener: AppListListener?) {
        val thread =
            Thread(Runnable { fetchAndNotify(context, listener) })
        thread.priority = Thread.MIN_PRIORITY
        thread.start()
    }

    private fun fetchAndNotify(context: Context, listener: AppListListener?) {
        val installedApps = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        cachedApps = filterLaunchableApps(context, installedApps)
        // The listener is called on the worker thread, not the main thread, so the caller must
        // post any UI updates. A null listener only fills the cache.
        listener?.onAppsLoaded(cachedApps)
    }

    private fun filterLaunchableApps(
        context: Context,
        appInfoList: List<ApplicationInfo>
    ): List<ApplicationInfo> =
        appInfoList.mapNotNull {
            try {
                // An app whose launch-intent lookup throws is dropped, just like an app with no
                // launch intent.
                if (context.packageManager.getLaunchIntentForPackage(it.packageName) != null) it else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
