package app.cleaner.model

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.utils.PermissionHelper

class TaskInfo(
    var appInfo: ApplicationInfo? = null,
    var memory: Long = 0,
    var packageManager: PackageManager? = null,
    val runInfo: ActivityManager.RunningAppProcessInfo? = null,
    var title: String? = null,
    var virusName:String = "",
    var isChecked: Boolean = false,
    var isClickEnabled:Boolean = true,
    var dangerousPermissions:List<PermissionHelper.PermissionType> = arrayListOf()
) {
    init {
        // Without a title, fall back to the application's label when it can be loaded
        if (title == null) try {
            // Any failure, including a null appInfo or packageManager, leaves title null.
            title = appInfo!!.loadLabel(packageManager!!).toString()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs only while appInfo is unset. It looks the app up by process name, and any failure, such
     * as a name that is not a package, leaves appInfo null.
     */
    fun loadAppInfo() {
        if (appInfo == null) try {
            if (runInfo?.processName != null)
                appInfo = packageManager!!.getApplicationInfo(runInfo?.processName!!,
                    PackageManager.GET_META_DATA)
        } catch (e: Exception) {
        }
    }

    /**
     * Equality uses only title and isChecked, so entries for different apps with the same label
     * compare equal. hashCode hashes the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TaskInfo::class.java != other?.javaClass) return false
        if (title != (other as TaskInfo).title) return false
        return isChecked == other.isChecked
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + isChecked.hashCode()
        return result
    }

    fun hasAppInfo(): Boolean {
        return appInfo != null
    }

    override fun toString(): String {
        return "TaskInfo(appInfo=$appInfo, memory=$memory, packageManager=$packageManager, runInfo=$runInfo, title=$title, virusName=$virusName, isChecked=$isChecked, isClickEnabled=$isClickEnabled, dangerousPermissions=$dangerousPermissions)"
    }

}
