package app.cleaner.model

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.utils.CleanFunction

class TaskInfo(
    var appinfo: ApplicationInfo? = null,
    var mem: Long = 0,
    var packageManager: PackageManager? = null,
    val runInfo: ActivityManager.RunningAppProcessInfo? = null,
    var title: String? = null,
    var virusName:String = "",
    var checked: Boolean = false,
    var isClickEnable:Boolean = true,
    var lstPermissionDangerous:List<CleanFunction.DangerousPermission> = arrayListOf()
) {
    init {
        // Without a title, fall back to the application's label when it can be loaded
        if (title == null) try {
            // Any failure, including a null appinfo or packageManager, leaves title null.
            title = appinfo!!.loadLabel(packageManager!!).toString()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs only while appinfo is unset. It looks the app up by process name, and any failure, such
     * as a name that is not a package, leaves appinfo null.
     */
    fun loadAppInfo() {
        if (appinfo == null) try {
            if (runInfo?.processName != null)
                appinfo = packageManager!!.getApplicationInfo(runInfo?.processName!!,
                    PackageManager.GET_META_DATA)
        } catch (e: Exception) {
        }
    }

    /**
     * Equality uses only title and checked, so entries for different apps with the same label
     * compare equal. hashCode hashes the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TaskInfo::class.java != other?.javaClass) return false
        if (title != (other as TaskInfo).title) return false
        return if (checked != other.checked) false else true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + checked.hashCode()
        return result
    }

    fun hasAppInfo(): Boolean {
        return appinfo != null
    }

    override fun toString(): String {
        return "TaskInfo(appinfo=$appinfo, mem=$mem, packageManager=$packageManager, runInfo=$runInfo, title=$title, virusName=$virusName, checked=$checked, isClickEnable=$isClickEnable, lstPermissionDangerous=$lstPermissionDangerous)"
    }

}
