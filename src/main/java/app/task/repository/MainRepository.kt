/*
 * Builds lists of third-party apps as TaskInfo objects and exposes them through
 * TaskRepositorySource and a lazily created shared instance. Each method returns a cold Flow.
 * Collecting it runs the PackageManager and system-service queries on the injected dispatcher and
 * emits one finished list. taskListBoost picks its source by API level: running processes below
 * Android O, and app usage stats from O on. taskGetList lists launcher-visible non-system apps
 * sorted by title.
 */
package app.task.repository

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.cleaner.model.TaskInfo
import app.utils.ShortcutHelper
import kotlin.coroutines.CoroutineContext

/**
 * Both flows run their blocking work on this dispatcher, and getInstance always passes
 * Dispatchers.IO.
 */
class MainRepository(private val ioDispatcher: CoroutineContext) :
    TaskRepositorySource {

    companion object {
        private var instance: TaskRepositorySource? = null

        /**
         * Creates the instance on the first call. The null check is repeated inside the lock, so
         * two threads that both pass the outer check still create only one repository.
         */
        fun getInstance(): TaskRepositorySource {
            if (instance == null) {
                synchronized(this) {
                    instance = instance ?: MainRepository(Dispatchers.IO)
                }
            }
            return instance as TaskRepositorySource
        }
    }

    /**
     * Calling this function queries nothing; the work happens only when the returned flow is
     * collected.
     */
    override suspend fun taskListBoost(mContext: Context): Flow<ArrayList<TaskInfo>> {
        return flow {
            val pm = mContext.getPackageManager()
            val activityManager = mContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val procList = activityManager.getRunningAppProcesses()
            val appInfoList = ArrayList<TaskInfo>()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Largest PSS seen so far, kept across all processes
                var maxMemory = 0
                // The empty catch below skips any process whose lookup throws, without stopping
                // the loop. For example, a process named like pkg:service is not a package name,
                // so getApplicationInfo fails and that entry is dropped.
                for (info in procList) {
                    if (pm == null) {
                        break
                    }
                    try {
                        val procName = info.processName
                        val applicationInfo = pm.getApplicationInfo(info.processName, 0)
                        // Drops this app's own processes, and also any process whose name merely
                        // begins with this app's package name.
                        if (procName.startsWith(mContext.getPackageName()) || applicationInfo == null) {
                            continue
                        }
                        if (!ShortcutHelper.isNonSystemApp(applicationInfo)) {
                            continue
                        }
                        // Only these four importance levels are kept; every other level is
                        // skipped.
                        if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26
                            || info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                            || info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                        ) {
                            val appWrapper = TaskInfo(
                                runInfo = info,
                                packageManager = mContext.applicationContext.packageManager
                            )
                            // The entry starts selected unless its process name is whitelisted.
                            appWrapper.isChecked = !ShortcutHelper.isInWhitelist(info.processName)
                            appWrapper.loadAppInfo()
                            if (!appWrapper.hasAppInfo()) {
                                continue
                            }
                            // getProcessMemoryInfo returns one entry per pid in the array, and
                            // here there is exactly one.
                            val pids = IntArray(1)
                            pids[0] = info.pid
                            val memoryInfo =
                                activityManager.getProcessMemoryInfo(pids)
                            var memorySize: Long
                            for (mem in memoryInfo) {
                                // getTotalPss is in kilobytes, so 2048 becomes 2,097,152 bytes.
                                memorySize = (mem.getTotalPss() * 1024).toLong()
                                appWrapper.memory = memorySize
                                val memcount = mem.getTotalPss() * 1024
                                if (memcount > maxMemory) {
                                    maxMemory = mem.getTotalPss() * 1024
                                }
                            }
                            // maxMemory is not reset per process, so once any process has reported
                            // a positive PSS, this check passes for every later one.
                            if (maxMemory <= 0) {
                                continue
                            }
                            // Pauses the collecting thread for 200 ms per app added, so ten apps
                            // add two seconds before the list is emitted.
                            Thread.sleep(200L)
                            appInfoList.add(appWrapper)
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                val usageStatsManager = mContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                val time = System.currentTimeMillis()
                // Asks for stats covering the span from 60,000 ms ago until now.
                val stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    time - 1000 * 60, time
                )
                for (usageStats in stats) {
                    if (pm == null) {
                        break
                    }
                    try {
                        // GET_ACTIVITIES is requested, but only packageName is read from the
                        // result.
                        val packageInfo = pm.getPackageInfo(
                            usageStats.packageName,
                            PackageManager.GET_ACTIVITIES
                        )
                        if (packageInfo == null) {
                            continue
                        }
                        val applicationInfo = pm.getApplicationInfo(
                            packageInfo.packageName,
                            0
                        )
                        if (packageInfo.packageName.startsWith(mContext.getPackageName()) ||
                            applicationInfo == null
                        ) {
                            continue
                        }
                        // Unlike the pre-O branch, this branch applies no importance or memory
                        // filter and never assigns memory.
                        if (ShortcutHelper.isNonSystemApp(applicationInfo)) {
                            val appWrapper = TaskInfo(
                                applicationInfo,
                                packageManager = mContext.applicationContext.packageManager
                            )
                            appWrapper.isChecked = !ShortcutHelper.isInWhitelist(packageInfo.packageName)
                            Thread.sleep(200L)
                            appInfoList.add(appWrapper)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // Emitted exactly once, even when the list is empty, after every candidate has been
            // examined.
            emit(appInfoList)
        }.flowOn(ioDispatcher)
    }

    /**
     * Adds one TaskInfo per launcher activity with no de-duplication, so a package with two
     * launcher activities appears twice.
     */
    override suspend fun taskGetList(mContext: Context): Flow<List<TaskInfo>> {
        return flow {
            val launcherIntent = Intent(Intent.ACTION_MAIN, null)
            launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val availableActivities =
                mContext.getPackageManager().queryIntentActivities(launcherIntent, 0)
            val launchableApps = ArrayList<TaskInfo>()
            for (resolveInfo in availableActivities) {
                try {
                    val applicationInfo = mContext.getPackageManager()
                        .getApplicationInfo(resolveInfo.activityInfo.packageName, 0)
                    // The infix and binds tighter than ==, so an app is kept only when the
                    // FLAG_SYSTEM bit is clear in its flags.
                    if (0 == applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) {
                        launchableApps.add(
                            TaskInfo(
                                applicationInfo,
                                packageManager = mContext.applicationContext.packageManager
                            )
                        )
                    }
                } catch (ne: PackageManager.NameNotFoundException) {
                    // A package that disappears between the query and this lookup is logged and
                    // skipped.
                    ne.printStackTrace()
                }
            }
            launchableApps.sortWith { info1, info2 ->
                (info1.title ?: "").compareTo(info2.title ?: "", ignoreCase = true)
            }
            // The list is sorted by title ignoring case; a null title on either side compares as
            // the empty string.
            emit(launchableApps)
        }.flowOn(ioDispatcher)
    }

}
