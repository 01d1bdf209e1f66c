package app.cleaner.model

import android.content.pm.ApplicationInfo

data class GroupItemAppManager(
    var title: String? = null,
    var total: Int = 0,
    var type: Int = 0,
    var items: MutableList<ApplicationInfo> = ArrayList()
) {
    companion object {
        /**
         * Equals the default of type, so a new group starts as userAppsType.
         */
        val userAppsType = 0
        val systemAppsType = 1
    }
}
