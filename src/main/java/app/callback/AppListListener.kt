/*
 * Callback that delivers a loaded list of ApplicationInfo entries.
 */
package app.callback

import android.content.pm.ApplicationInfo

interface AppListListener {
    /**
     * Callback apps
     */
    fun onAppsLoaded(apps: List<ApplicationInfo>)
}
