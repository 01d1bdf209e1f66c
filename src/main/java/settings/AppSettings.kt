package settings

import android.content.Context
import android.content.SharedPreferences
import app.utils.CleanFunction.CleanFunctionType
import com.google.gson.Gson

/**
 * Every stored setting of the app, kept in one SharedPreferences file. init (also called as
 * initialize) must run before the first read. Each value lives under one key; the other member
 * names read that same key. Package lists are JSON string arrays and read back empty, never null.
 */
object AppSettings {

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    }

    fun initialize(context: Context) = init(context)

    fun contains(key: String) = prefs.contains(key)

    private fun getList(key: String): ArrayList<String> =
        ArrayList(Gson().fromJson(prefs.getString(key, null) ?: "[]", Array<String>::class.java).toList())

    private fun putList(key: String, list: List<String>) = prefs.edit().putString(key, Gson().toJson(list)).apply()

    private fun flag(key: String, default: Boolean = false) = prefs.getBoolean(key, default)

    private fun putFlag(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    private fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    private fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    // Rating
    var isRated: Boolean
        get() = flag("rated")
        set(value) = putFlag("rated", value)

    fun hasRated() = isRated

    // Do-not-disturb window, times as hour * 100 + minute
    var dndStartTime: Int
        get() = prefs.getInt("dnd start", 2200)
        set(value) = prefs.edit().putInt("dnd start", value).apply()

    var dndStopTime: Int
        get() = prefs.getInt("dnd stop", 700)
        set(value) = prefs.edit().putInt("dnd stop", value).apply()

    var dndEnabled: Boolean
        get() = flag("dnd enabled")
        set(value) = putFlag("dnd enabled", value)

    val quietStart get() = dndStartTime
    val quietEnd get() = dndStopTime
    val isQuietEnabled get() = dndEnabled

    @JvmName("quietStartTime")
    fun getQuietStart() = dndStartTime

    @JvmName("quietEndTime")
    fun getQuietEnd() = dndStopTime

    var lastExitTime: Long
        get() = prefs.getLong("last exit time", 0L)
        set(value) = putLong("last exit time", value)

    var lastDestroyTime: Long
        get() = prefs.getLong("last destroy time", 0L)
        set(value) = putLong("last destroy time", value)

    // Junk cleaning stats
    var totalCleaned: Long
        get() = prefs.getLong("total cleaned", 0L)
        set(value) = putLong("total cleaned", value)

    var lastCleanTime: Long
        get() = prefs.getLong("last clean time", 0L)
        set(value) = putLong("last clean time", value)

    var hasCleaned: Boolean
        get() = flag("cleaned")
        set(value) = putFlag("cleaned", value)

    fun getCleanedBytes() = totalCleaned
    fun getLastActionTime() = lastCleanTime
    fun isCleanedToday() = hasCleaned
    fun setCleanedToday(value: Boolean) { hasCleaned = value }

    // Game boost stats
    var gameBoosted: Boolean
        get() = flag("boosted")
        set(value) = putFlag("boosted", value)

    var lastGameBoostTime: Long
        get() = prefs.getLong("last boost time", 0L)
        set(value) = putLong("last boost time", value)

    fun getLastBoostTime() = lastGameBoostTime
    fun isBoostedToday() = gameBoosted
    fun setBoostedToday(value: Boolean) { gameBoosted = value }

    // Times the CPU cooler ran
    fun getBoostCount() = prefs.getInt("cool down count", 0)
    fun setBoostCount(count: Int) = prefs.edit().putInt("cool down count", count).apply()
    fun getCoolDownCount() = getBoostCount()

    // Ignore list: apps never stopped or cleaned, kept as a JSON array under "whitelist"
    val whitelistJson: String get() = prefs.getString("whitelist", "[]")!!
    val excludedPackages: List<String> get() = getIgnoredApps()
    fun getIgnoredApps() = getList("whitelist")
    fun setIgnoredApps(list: ArrayList<String>) = putList("whitelist", list)

    /** True when the package may be cleaned, that is, it is not on the ignore list. */
    fun isWhitelisted(packageName: String) = packageName !in getIgnoredApps()

    // Games, whose notifications of other apps are held back while one is in front
    var gameBoostApps: List<String>
        get() = getList("game apps")
        set(value) = putList("game apps", value)

    fun getGameApps() = gameBoostApps
    fun setGameApps(list: ArrayList<String>) { gameBoostApps = list }
    fun getFilterPackages() = gameBoostApps

    var gameBoostNotificationEnabled: Boolean
        get() = flag("game notification filter")
        set(value) = putFlag("game notification filter", value)

    fun isFilterMode() = gameBoostNotificationEnabled

    // Apps the antivirus scan never reports
    fun getVirusWhitelistApps() = getList("virus whitelist")
    fun setVirusWhitelistApps(list: ArrayList<String>) = putList("virus whitelist", list)
    fun getWhitelist() = getVirusWhitelistApps()

    // Notification cleaner
    fun isNotificationMode() = flag("notification mode")
    fun setNotificationMode(value: Boolean) = putFlag("notification mode", value)
    fun getSavedPackages() = getList("notification packages")
    fun setSavedPackages(list: List<String>) = putList("notification packages", list)

    // Persistent notification (ServiceWorker) and the notices that go with it
    fun isNotificationEnabled() = flag("notification enabled", true)
    fun setNotificationEnabled(value: Boolean) = putFlag("notification enabled", value)
    fun isNotifyEnabled() = isNotificationEnabled()
    fun isServiceWorkerEnabled() = isNotificationEnabled()

    // Smart charge
    fun getFlag(key: String) = flag(key)
    fun setFlag(key: String, value: Boolean) = putFlag(key, value)
    fun isEnabled(key: String) = getFlag(key)

    /** The "auto" switch: boost when power connects. */
    fun isChargeAutoEnabled() = flag("charge auto")
    fun setChargeAutoEnabled(value: Boolean) = putFlag("charge auto", value)
    fun isChargeBoostEnabled() = isChargeAutoEnabled()

    /** The master switch: notice when charging has finished. */
    fun isMasterEnabled() = flag("charge finish notify", true)
    fun setMasterEnabled(value: Boolean) = putFlag("charge finish notify", value)
    fun isChargeNotifyEnabled() = isMasterEnabled()

    fun setPowerConnected(value: Boolean) = putFlag("power connected", value)

    // Package scans
    fun isInstallScanEnabled() = flag("install scan", true)
    fun setInstallScanEnabled(value: Boolean) = putFlag("install scan", value)
    fun isUninstallScanEnabled() = flag("uninstall scan", true)
    fun setUninstallScanEnabled(value: Boolean) = putFlag("uninstall scan", value)
    fun isRealTimeProtectionEnabled() = flag("real time protection")
    fun setRealTimeProtectionEnabled(value: Boolean) = putFlag("real time protection", value)
    fun isDeleteApkEnabled() = flag("delete apk")

    // Reminders; an interval of 0 is off
    fun getPhoneBoostInterval() = prefs.getLong("phone boost interval", 0L)
    fun setPhoneBoostInterval(value: Long) = putLong("phone boost interval", value)
    fun getCpuCoolerInterval() = prefs.getLong("cpu cooler interval", 0L)
    fun setCpuCoolerInterval(value: Long) = putLong("cpu cooler interval", value)
    fun getPowerSavingInterval() = prefs.getLong("power saving interval", 0L)
    fun setPowerSavingInterval(value: Long) = putLong("power saving interval", value)
    fun setCheckInterval(value: Long) = putLong("check interval", value)

    /** Junk reminder every so many days (0, 1, 3 or 7); the interval in hours is derived. */
    fun getJunkReminderFrequency() = prefs.getInt("junk reminder days", 1)
    fun setJunkReminderFrequency(days: Int) = prefs.edit().putInt("junk reminder days", days).apply()
    fun getJunkReminderInterval() = getJunkReminderFrequency() * 24
    fun setJunkReminderInterval(hours: Long) = setJunkReminderFrequency((hours / 24).toInt())
    fun getJunkReminderTime() = getJunkReminderInterval().toLong()

    /** After a reminder is answered, boost functions count as done until the cooldown ends. */
    fun setFunctionCooldownTime(millis: Long) = putLong("cooldown until", System.currentTimeMillis() + millis)

    fun needsBoost(function: CleanFunctionType) = System.currentTimeMillis() >= prefs.getLong("cooldown until", 0L)

    // Per-function state
    fun isFunctionUsed(function: CleanFunctionType) = flag("used ${function.name}")
    fun markFunctionUsed(function: CleanFunctionType) = putFlag("used ${function.name}", true)

    /** True while the intro screen should still show: the function is unused and the cleaner is off. */
    fun hasNotificationPermission(function: CleanFunctionType) = !isFunctionUsed(function) && !isNotificationMode()

    /** Suggested on the result screen unless it is a boost function still cooling down. */
    fun isFunctionVisible(function: CleanFunctionType) = when (function) {
        CleanFunctionType.PHONE_BOOST, CleanFunctionType.CPU_COOLER, CleanFunctionType.POWER_SAVING -> needsBoost(function)
        else -> true
    }

    fun setLastResultFunction(function: CleanFunctionType) = putString("last result function", function.name)

    var flashOn: Boolean
        get() = flag("flash on", true)
        set(value) = putFlag("flash on", value)

    fun recordPackage(packageName: String) = putString("last cleaned package", packageName)
    fun setLastCacheMb(mb: String) = putString("last cache mb", mb)
    fun setTaskInfoCount(count: String) = putString("task info count", count)
    fun setTaskListCount(count: String) = putString("task list count", count)
}
