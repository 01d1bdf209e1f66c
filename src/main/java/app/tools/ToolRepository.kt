/*
 * Gathers device, app and file data for cleaning and boosting screens, and returns each result as
 * a cold Flow that runs on the IO dispatcher passed to the constructor. Each operation builds its
 * result inside a flow builder and emits progress items while it works. Most operations finish
 * with a Success result that holds the collected list or value. Instances are shared through
 * getInstance, so totalAppSize and the large-file list live between scans; getCacheFile and
 * getLargeFiles reset them when they start. Cache sizes come from StorageStatsManager on API 26
 * and newer and from a reflected PackageManager method on older releases, and both paths feed
 * addAppCacheEntry, which filters and sums them.
 */
package app.tools

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.bluetooth.BluetoothManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.content.pm.ResolveInfo
import android.database.SQLException
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import app.archive.ArchiveScanner
import app.archive.FileTypeDetector
import app.cleaner.model.ChildItem
import app.cleaner.model.ScanCache
import app.cleaner.model.TaskInfo
import app.cleaner.model.TaskResult
import app.database.DataHelper
import settings.AppSettings
import app.utils.AppUtils
import app.utils.ShortcutHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CountDownLatch
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext

/**
 * Shared through getInstance(). totalAppSize and cacheFiles are reset at the start of the scan
 * that fills them, so a new scan does not count the last one's results again.
 */
class ToolRepository(private val ioDispatcher: CoroutineContext) : ToolsRepositorySource {

    /**
     * Sum in bytes of every cache size that addAppCacheEntry accepted during the current
     * getCacheFile run. getCacheFile copies it into ScanCache at the end; callers can read it but
     * only this class writes it.
     */
    var totalAppSize: Long = 0
        private set
    /**
     * Grows by the length of each file that collectFilesRecursive adds to cacheFiles.
     */
    private var totalCacheSize: Long = 0
    /**
     * Filled by collectFilesRecursive across all of its recursive calls, which share this one
     * list. getLargeFiles clears it before each walk.
     */
    private val cacheFiles: ArrayList<File> = ArrayList()

    /**
     * Holds the lazily created shared repository.
     */
    companion object SourceHolder {

        private var instance: ToolsRepositorySource? = null

        // The first null check skips the lock once an instance exists. The elvis inside the lock
        // stops two threads that both passed the first check from each building a repository.
        fun getInstance(): ToolsRepositorySource {
            if (instance == null) {
                synchronized(this) {
                    instance = instance ?: ToolRepository(Dispatchers.IO)
                }
            }
            // The cast cannot fail here, because the block above assigns a repository whenever the
            // field was null.
            return instance as ToolsRepositorySource
        }
    }


    /**
     * Reads only the first line of /proc/meminfo and keeps its last run of digits as a kB count.
     * For example, "MemTotal: 3809212 kB" gives 3809212, which is emitted as 3900633088 bytes. If
     * reading throws an IOException, 0 is emitted.
     */
    override suspend fun getTotalRam(): Flow<Long> =
        flow {
            var totalRamKb: Long = 0

            try {
                val reader = RandomAccessFile("/proc/meminfo", "r")
                var load = reader.readLine()

                // The loop overwrites value on every match, so the last number on the line wins.
                val p = Pattern.compile("(\\d+)")
                val m: Matcher = p.matcher(load)
                var value = ""
                while (m.find()) {
                    value = m.group(1)

                }
                reader.close()

                totalRamKb = Integer.valueOf(value).toLong()


            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // /proc/meminfo reports kB, and the flow reports bytes.
            emit(totalRamKb * 1024)
        }.flowOn(ioDispatcher)

    /**
     * Emits the free memory in bytes that ActivityManager reports through a freshly filled
     * MemoryInfo.
     */
    override suspend fun getAvailableRam(context: Context): Flow<Long> =
        flow {

            val mi = ActivityManager.MemoryInfo()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(mi)
            emit(mi.availMem)

        }.flowOn(ioDispatcher)


    /**
     * Passes the list through ShortcutHelper.filterExcludedAppsChecked and then asks the system to
     * kill background processes for each remaining entry that is still checked.
     */
    override suspend fun killAppProgress(
        context: Context,
        listApp: List<TaskInfo>
    ): Flow<Boolean?> =
        flow<Boolean?> {
            try {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
                        as ActivityManager
                for (taskInfo in ShortcutHelper.filterExcludedAppsChecked(listApp)) {
                    if (taskInfo.isChecked) {
                        // When a TaskInfo has no appInfo, the package name passed here is null.
                        activityManager.killBackgroundProcesses(taskInfo.appInfo?.packageName)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                emit(false)
            }


            emit(true)
        }.flowOn(ioDispatcher)

    /**
     * Builds the list of apps offered for boosting. Below API 26 it starts from running processes
     * and records their memory use. From API 26 it starts from packages that have usage stats in
     * the last minute, and those entries get no memory figure. Each kept entry is emitted as
     * progress, and the full list is emitted last.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override suspend fun taskListBoost(mContext: Context): Flow<TaskResult> =
        flow {
            val pm: PackageManager? = mContext.packageManager
            val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Below API 26 this is the source list. The newer branch does not read it.
            val runningProcesses: MutableList<RunningAppProcessInfo> = am.runningAppProcesses
            val listTaskInfo: ArrayList<TaskInfo> = ArrayList()
            var maxPssBytes = 0

            // Below API 26 each process name is treated as a package name.
            if (Build.VERSION.SDK_INT < 26) {

                processLoop@ for (processInfo in runningProcesses) {
                    if (pm == null) break
                    // A process whose name is not an installed package makes this lookup throw,
                    // and that process is skipped.
                    val taskInfo = try {
                        pm.getApplicationInfo(processInfo.processName, 0)
                    } catch (e: Exception) {
                        continue
                    }

                    val contextPackage = mContext.packageName
                    try {
                        // Skips any process whose name contains this app's package name, and skips
                        // system apps.
                        if (!processInfo.processName.contains(contextPackage) &&
                            taskInfo != null && ShortcutHelper.isNonSystemApp(taskInfo)
                        ) {

                            // Only foreground, perceptible, service and cached processes are
                            // offered. Every other importance level is skipped.
                            when (processInfo.importance) {
                                RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
                                RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE,
                                RunningAppProcessInfo.IMPORTANCE_SERVICE,
                                RunningAppProcessInfo.IMPORTANCE_CACHED -> {

                                    val tInfo = TaskInfo(
                                        null,
                                        0L,
                                        mContext.applicationContext.packageManager,
                                        processInfo
                                    )
                                    // An entry starts checked, and so is selected for killing,
                                    // unless its process name is in the whitelist.
                                    tInfo.isChecked =
                                        !ShortcutHelper.isInWhitelist(processInfo.processName)
                                    tInfo.loadAppInfo()
                                    // Entries whose app details could not be loaded are skipped
                                    // and not emitted.
                                    if (!tInfo.hasAppInfo()) continue@processLoop
                                    for (
                                        processMemory in am.getProcessMemoryInfo(
                                            intArrayOf(processInfo.pid)
                                        )
                                    ) {
                                        try {
                                            // totalPss is in kB. For example, 20480 kB is stored
                                            // as 20971520 bytes.
                                            tInfo.memory = (processMemory.totalPss * 1024).toLong()
                                            if (processMemory.totalPss * 1024 > maxPssBytes) {
                                                maxPssBytes = processMemory.totalPss * 1024
                                            }
                                        } catch (e: Exception) {
                                            continue@processLoop
                                        }
                                    }
                                    // maxPssBytes is the largest PSS seen across all processes so
                                    // far, not this process's own. Once it is above zero, every
                                    // later entry is added.
                                    if (maxPssBytes > 0) {
                                        // Pauses the IO thread 200 ms before each entry is
                                        // emitted, which spaces out the progress updates.
                                        Thread.sleep(200)
                                        listTaskInfo.add(tInfo)
                                        emit(TaskResult.ProgressTaskInfo(tInfo))
                                    }


                                }
                                else -> continue
                            }
                        }

                    } catch (e: Exception) {
                        continue
                    }

                }
                // Keeps one entry per package name
                val newListTaskInfo: MutableMap<String, TaskInfo> = HashMap()
                for (item in listTaskInfo) {
                    // Entries without appInfo are grouped under the empty-string key.
                    val appPackageName = item.appInfo?.packageName ?: ""
                    if (item.memory != 0L) {
                        if (newListTaskInfo.containsKey(appPackageName)) {
                            newListTaskInfo[appPackageName]?.let {
                                if (it.memory < item.memory) {
                                    newListTaskInfo[appPackageName] = item

                                }
                            }
                        } else {
                            newListTaskInfo[appPackageName] = item
                        }
                    }
                    newListTaskInfo[appPackageName] = item
                }
                // Below API 26 the deduplicated list is the one emitted at the end of the flow.
                listTaskInfo.clear()
                // The map's values replace the raw list, so the final result holds one entry per
                // key.
                listTaskInfo.addAll(newListTaskInfo.values)
            } else {// Sdk>=26
                // From API 26 the candidates are the packages that UsageStatsManager reports for
                // the window from one minute ago (time - 60000 ms) up to now.
                val mUsageStatsManager =
                    mContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                val time = System.currentTimeMillis()
                val stats: List<UsageStats> =
                    mUsageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_DAILY,
                        time - 1000 * 60,
                        time
                    )
                for (item in stats) {
                    if (pm == null) break
                    try {
                        // A package that cannot be found throws and is skipped by the catch below.
                        val packageInfo =
                            pm.getPackageInfo(item.packageName, PackageManager.GET_ACTIVITIES)
                                ?: continue
                        val taskInfo = pm.getApplicationInfo(packageInfo.packageName, 0)
                        // This app's own package and system apps are left out, as in the older
                        // branch.
                        if (!packageInfo.packageName.contains(mContext.packageName)) {
                            if (taskInfo != null && ShortcutHelper.isNonSystemApp(taskInfo)) {
                                val tInfo =
                                    TaskInfo(
                                        taskInfo,
                                        packageManager = mContext.applicationContext.packageManager
                                    )
                                tInfo.isChecked =
                                    !ShortcutHelper.isInWhitelist(packageInfo.packageName)
                                Thread.sleep(200)
                                listTaskInfo.add(tInfo)
                                emit(TaskResult.ProgressTaskInfo(tInfo))
                            }
                        }
                    } catch (e: Exception) {
                        continue
                    }

                }
            }
            // Both branches end by emitting the whole list they built.
            emit(TaskResult.SuccessTaskInfo(listTaskInfo))
        }.flowOn(ioDispatcher)


    /**
     * Lists apps that have a launcher activity and are not flagged as system apps, sorted by title
     * without regard to case.
     */
    override suspend fun getAppList(context: Context): Flow<TaskResult> =
        flow {
            val mainIntent =
                Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val packageInfos = context.packageManager.queryIntentActivities(
                mainIntent, 0
            )
            val launchableApps: ArrayList<TaskInfo> = ArrayList()
            packageInfos.forEach { i ->
                try {
                    val applicationInfo = context.packageManager.getApplicationInfo(
                        i.activityInfo.packageName, 0
                    )
                    // A zero FLAG_SYSTEM bit marks an app as not part of the system image.
                    if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                        val tInfo =
                            TaskInfo(appInfo = applicationInfo, packageManager = context.applicationContext.packageManager)
                        launchableApps.add(tInfo)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            // compareByName needs every entry's title to be non-null.
            launchableApps.sortWith { m: TaskInfo, m1: TaskInfo ->
                compareByName(
                    m,
                    m1
                )
            }
            emit(TaskResult.SuccessTaskInfo(launchableApps))
        }.flowOn(ioDispatcher)


    /**
     * Checks one package, or every launchable app, against the DataHelper database. For each app
     * it records the dangerous permissions it has been granted and any type name FileTypeDetector
     * finds for its APK. At the end it splits the checked apps into apps with a detection and apps
     * with dangerous permissions only.
     */
    override suspend fun scanAppForAntivirus(
        context: Context,
        pkgName: String?,
        timeSleep: Long
    ): Flow<TaskResult> =
        flow {
            val sqLiteVirusHelper = DataHelper(context)
            try {
                try {
                    // A failed database creation is emitted as an Error, but the scan still goes
                    // on to open the database.
                    sqLiteVirusHelper.createDataBase()
                } catch (ioe: IOException) {
                    emit(TaskResult.Error("Unable to create database" + ioe.message))
                }
                try {
                    sqLiteVirusHelper.openDataBase()
                } catch (sqle: SQLException) {
                    // An open failure leaves the flow as an exception. The finally block below
                    // still closes the helper.
                    throw sqle
                }
                // ArchiveScanner is given the opened helper before any app is examined.
                ArchiveScanner.init(sqLiteVirusHelper)
                val mainIntent =
                    Intent(Intent.ACTION_MAIN, null)
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)

                val packageInfos = context.packageManager.queryIntentActivities(
                    mainIntent, 0
                )

                val listTaskInfo: ArrayList<TaskInfo?> = ArrayList()
                // A non-empty pkgName limits the scan to that one package, and in that case no
                // ProgressAntiVirus items are emitted.
                if (!TextUtils.isEmpty(pkgName)) {
                    try {
                        val applicationInfo = context.packageManager.getApplicationInfo(pkgName!!, 0)
                        if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                            val tInfo =
                                TaskInfo(appInfo = applicationInfo, packageManager = context.applicationContext.packageManager)
                            val dangerousPermissions =
                                AppUtils.getGrantedPermissionTypes(context, tInfo.appInfo?.packageName)
                            tInfo.dangerousPermissions = dangerousPermissions
                            val type = FileTypeDetector.detectType(applicationInfo.sourceDir)
                            // A positive type means the detector matched the APK at sourceDir.
                            // That type is then turned into a name through the database.
                            if (type > 0) {
                                tInfo.virusName = sqLiteVirusHelper.getFileTypeName(type)
                            }
                            listTaskInfo.add(tInfo)
                        }
                        // The same timeSleep delay follows each examined app in both branches.
                        Thread.sleep(timeSleep)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    for (index in packageInfos.indices) {
                        // Stays null for system apps and failed lookups, so their progress item
                        // has an empty name and an empty permission count.
                        var tInfo: TaskInfo? = null
                        try {
                            val applicationInfo = context.packageManager.getApplicationInfo(
                                packageInfos[index].activityInfo.packageName, 0
                            )
                            if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                                tInfo =
                                    TaskInfo(appInfo = applicationInfo, packageManager = context.applicationContext.packageManager)

                                val dangerousPermissions =
                                    AppUtils.getGrantedPermissionTypes(context, tInfo.appInfo?.packageName)
                                tInfo.dangerousPermissions = dangerousPermissions

                                val type = FileTypeDetector.detectType(applicationInfo.sourceDir)
                                if (type > 0) {
                                    tInfo.virusName = sqLiteVirusHelper.getFileTypeName(type)
                                }
                                listTaskInfo.add(tInfo)
                            }
                            Thread.sleep(timeSleep)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // One progress item is emitted per launcher entry, including entries that
                        // were skipped. The percentage is index / size * 100, truncated, and the
                        // last entry is forced to "100". For example, with 4 entries the values
                        // are 0, 25, 50 and then 100.
                        emit(
                            TaskResult.ProgressAntiVirus(
                                packageInfos[index].activityInfo.packageName,
                                tInfo?.virusName ?: "",
                                if (tInfo == null) "" else tInfo.dangerousPermissions.size.toString(),
                                if (index == packageInfos.size - 1) "100"
                                else ((index.toFloat() / packageInfos.size.toFloat()) * 100).toInt().toString()
                            )
                        )
                    }
                }

                val resultVirus: ArrayList<TaskInfo?> = ArrayList()
                val dangerousPermissions: ArrayList<TaskInfo?> = ArrayList()
                for (info in listTaskInfo) {
                    // An app goes into the permissions list only if it has no detection name, or
                    // is whitelisted, and it holds at least one dangerous permission. Any other
                    // app with a name goes into resultVirus. The !! throws if the whitelist is
                    // null.
                    if (TextUtils.isEmpty(info?.virusName) || AppSettings.getWhitelist()!!
                            .contains(info?.appInfo?.packageName)
                    ) {

                        if (info?.dangerousPermissions?.isNotEmpty() == true) {
                            dangerousPermissions.add(info)
                        }

                    } else {
                        resultVirus.add(info)
                    }
                }
                emit(
                    TaskResult.SuccessAntiVirus(
                        resultVirus,
                        dangerousPermissions
                    )
                )
            } finally {
                // Closed after the final emit, and also when the scan fails or its collector
                // cancels it.
                sqLiteVirusHelper.close()
            }
        }.flowOn(ioDispatcher)


    /**
     * Collects, for each launcher activity, its app's cache size and emits the accepted entries
     * with their total. totalAppSize is zeroed first so the total covers only this run.
     */
    override suspend fun getCacheFile(context: Context): Flow<TaskResult> = flow {
        totalAppSize = 0

        // getPackageSizeInfo is looked up by reflection. If it is not found, the result is null
        // and devices below API 26 get no cache entries.
        val methodGetPackageSize = try {
            context.packageManager.javaClass.getMethod(
                "getPackageSizeInfo",
                *arrayOf<Class<*>>(
                    String::class.java,
                    IPackageStatsObserver::class.java
                )
            )
        } catch (ex: NoSuchMethodException) {
            ex.printStackTrace()
            null
        }

        val mainIntent =
            Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)


        val launcherActivities: MutableList<ResolveInfo> = context.packageManager.queryIntentActivities(
            mainIntent, 0
        )

        val listItems: ArrayList<ChildItem> =
            ArrayList()
        // Each launcher activity is handled on its own, so an app with several launcher activities
        // is looked up more than once.
        for (info in launcherActivities) {
            // From API 26 the sizes come from StorageStatsManager; older devices take the
            // reflection path below.
            if (Build.VERSION.SDK_INT >= 26) {
                // queryStatsForUid needs the app's storage volume UUID and uid, and both come from
                // its ApplicationInfo.
                val storageStatsManager =
                    context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                try {
                    val applicationInfo = context.packageManager.getApplicationInfo(
                        info.activityInfo.packageName, 0
                    )
                    val storageStats =
                        storageStatsManager.queryStatsForUid(
                            applicationInfo.storageUuid,
                            applicationInfo.uid
                        )
                    // cacheBytes is the app's cache size in bytes as reported for that uid.
                    val cacheSize: Long = storageStats.cacheBytes
                    addAppCacheEntry(listItems, cacheSize, info.activityInfo.packageName, context.packageManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (methodGetPackageSize != null) {
                try {
                    // The sizes arrive on another thread; the scan waits for them before it moves on.
                    val statsDone = CountDownLatch(1)
                    methodGetPackageSize
                        .invoke(
                            context.packageManager,
                            info.activityInfo.packageName,
                            object :
                                IPackageStatsObserver.Stub() {
                                override fun onGetStatsCompleted(pStats: PackageStats, succeeded: Boolean) {
                                    // This callback runs on the observer's thread and writes
                                    // listItems and totalAppSize there. countDown followed by
                                    // await makes those writes visible to the scanning thread.
                                    addAppCacheEntry(listItems, pStats.cacheSize, info.activityInfo.packageName, context.packageManager)
                                    statsDone.countDown()
                                }
                            })
                    // Blocks the IO thread until the callback above has counted down.
                    statsDone.await()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }

            // One progress item is emitted per launcher activity, whichever size path ran and
            // whether or not an entry was added.
            emit(TaskResult.Progress(info.activityInfo.packageName))
        }

        emit(TaskResult.SuccessCache(ScanCache(totalAppSize, listItems)))
    }.flowOn(ioDispatcher)


    /**
     * Walks the whole of external storage for files whose names end in ".apk", reporting each one
     * found as progress.
     */
    override suspend fun getApkFiles(): Flow<TaskResult> =
        flow {
            // Filled in the same order in which the walk finds the files.
            val apkFiles: ArrayList<File> = ArrayList()
            // walkTopDown visits each directory before its contents. Each matching file is emitted
            // as progress as soon as it is found.
            Environment.getExternalStorageDirectory().walkTopDown().forEach { file ->
                if (file.isFile && file.name.endsWith(".apk")) {
                    emit(TaskResult.Progress(file.path))
                    apkFiles.add(file)
                }
            }
            // Emitted after the whole tree has been walked.
            emit(TaskResult.SuccessFiles(apkFiles))
        }.flowOn(ioDispatcher)

    /**
     * Lists only the top level of the public Downloads directory, without recursing. Every entry
     * whose name does not end in ".apk" is kept, and that includes subdirectories.
     */
    override suspend fun getDownloadFiles(): Flow<TaskResult> =
        flow {
            val downloadLocation = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath
            )

            val downloadEntries: ArrayList<File> = ArrayList()
            // If listFiles returns null, nothing is added and an empty list is emitted.
            downloadLocation.listFiles()?.forEach { file: File ->
                if (!file.name.endsWith(".apk")) {
                    emit(TaskResult.Progress(file.path))
                    try {
                        downloadEntries.add(file)
                        // Each kept entry adds a 100 ms pause after its progress item.
                        Thread.sleep(100)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }


            }
            emit(TaskResult.SuccessFiles(downloadEntries))
        }.flowOn(ioDispatcher)

    /**
     * The first pass only emits progress. It covers top-level files and the immediate children of
     * each top-level directory, with a 100 ms pause per top-level entry. The actual collection
     * happens afterwards in collectFilesRecursive.
     */
    override suspend fun getLargeFiles(): Flow<TaskResult> =
        flow {
            // Clearing first keeps files from a previous walk out of this result.
            cacheFiles.clear()
            val storageRoot = File(Environment.getExternalStorageDirectory().absolutePath)
            val topLevelFiles: Array<File>? = storageRoot.listFiles()
            if (topLevelFiles != null) {
                for (topLevelFile in topLevelFiles) {
                    if (!topLevelFile.isDirectory) {
                        emit(TaskResult.Progress(topLevelFile.path))

                    } else {
                        for (item in listFilePaths(topLevelFile)) {
                            emit(TaskResult.Progress(item))
                        }
                    }
                    try {
                        Thread.sleep(100)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
            // Walks from the storage root and emits the files collected into cacheFiles.
            emit(collectFilesRecursive(storageRoot, true))
        }.flowOn(ioDispatcher)

    /**
     * Runs each step only when its AppSettings key is enabled: turning off Bluetooth, turning off
     * automatic sync, and switching brightness to automatic mode. A failing step is logged and the
     * flow continues. SuccessSettings(true) is emitted whichever steps ran or failed.
     */
    override suspend fun smartCharge(mContext: Context): Flow<TaskResult> =
        flow {
            if (AppSettings.isEnabled("recharger bluetooth")) {
                val bluetoothManager =
                    mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val bluetoothAdapter = bluetoothManager.adapter
                // A device without Bluetooth has a null adapter, and then this step is skipped.
                if (bluetoothAdapter != null) {
                    try {
                        bluetoothAdapter.disable()
                    } catch (ex: SecurityException) {
                        Log.i("TAG", "onProgressUpdate: $ex")
                    }
                }
            }
            if (AppSettings.isEnabled("recharger synchronized")) {

                try {
                    ContentResolver.setMasterSyncAutomatically(false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            if (AppSettings.isEnabled("recharger brightness")) {
                try {
                    // From API 23 writing system settings needs Settings.System.canWrite to be
                    // true; without it nothing is written. Older releases write without that
                    // check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(
                            mContext
                        )
                    ) {
                        Settings.System.putInt(
                            mContext.contentResolver,
                            Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                        )
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Settings.System.putInt(
                            mContext.contentResolver,
                            Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            emit(
                TaskResult.SuccessSettings(
                    true
                )
            )
        }.flowOn(ioDispatcher)

    /**
     * Builds a ChildItem with the app's label and icon and adds it to listItems. The cache size is
     * also added to totalAppSize, but only when the size is above 102400 bytes and
     * AppSettings.isWhitelisted returns true. For example, a 51200-byte cache is not added. A
     * package that cannot be found is logged and skipped.
     */
    @SuppressLint("WrongThread")
    private fun addAppCacheEntry(
        listItems: ArrayList<ChildItem>,
        cacheSize: Long,
        packageName: String,
        pm: PackageManager
    ) {
        try {
            val cachedAppInfo = pm.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            if (cacheSize > 100 * 1024 && AppSettings.isWhitelisted(packageName)) {
                totalAppSize += cacheSize
                listItems.add(
                    ChildItem(
                        cacheSize = cacheSize,
                        packageName = packageName,
                        applicationName = pm.getApplicationLabel(cachedAppInfo)
                            .toString(),
                        icon = cachedAppInfo.loadIcon(
                            pm
                        ),
                        1,
                        null,
                        true
                    )
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Recurses through every subdirectory except those named like the Downloads directory, at any
     * depth. Files are added to the shared cacheFiles list, so the return values of the recursive
     * calls are not needed.
     */
    private fun collectFilesRecursive(dir: File?, isSleep: Boolean): TaskResult {
        val list = dir?.listFiles()
        // A missing or empty directory returns the list collected so far.
        if (list.isNullOrEmpty()) return TaskResult.SuccessFiles(cacheFiles)
        for (file in list) {
            try {
                if (file.isDirectory && file.name != Environment.DIRECTORY_DOWNLOADS) {
                    collectFilesRecursive(file, false)
                } else {
                    // Integer division rounds down to whole MiB. For example, 10485760 bytes gives
                    // 10 and the file is kept, while 10485759 bytes gives 9 and it is not.
                    if (file.length() / 1024 / 1024 >= 10) {
                        if (!file.name.endsWith(".apk")) {
                            totalCacheSize += file.length()
                            cacheFiles.add(file)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return TaskResult.SuccessFiles(cacheFiles)
    }

    /**
     * Returns the paths of the direct children only, or an empty list if the directory cannot be
     * listed.
     */
    private fun listFilePaths(dir: File): ArrayList<String> {
        val resultPath: ArrayList<String> = ArrayList()
        val fList = dir.listFiles() ?: return resultPath
        for (file in fList) {
            resultPath.add(file.path)
        }
        return resultPath
    }

    private fun compareByName(m: TaskInfo, m1: TaskInfo): Int {
        // The first title must be non-null or the !! throws. A null second title is compared as
        // the empty string.
        return m.title!!.compareTo(m1.title ?: "", ignoreCase = true)
    }

}
