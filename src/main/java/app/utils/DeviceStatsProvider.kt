/*
 * Builds text summaries of device state. Memory and storage use come from ActivityManager and
 * StatFs, battery capacity is read by reflection, and today's clean, boost and cool-down status
 * comes from AppSettings and DailyStatusChecker. Temperature is found by reading thermal zone
 * files through a shell cat and taking the first usable reading. Failures are caught and replaced
 * by fixed defaults instead of being thrown.
 */
package app.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.content.Context
import android.content.Context.ACTIVITY_SERVICE
import android.os.Environment
import android.os.StatFs
import settings.AppSettings
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.Math.rint
import kotlin.math.sign

object DeviceStatsProvider {

    fun getMemoryAndStorageUsage(context: Context): String {
        // 1024 * 1024 is an Int, but multiplying it by the Double gives a Double, so the product
        // cannot overflow Int. The factor cancels out in the percentages and only scales the GiB
        // values.
        val bytesPerGib = 1024 * 1024 * 1024.toDouble()

        val memoryInfo = MemoryInfo()
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)

        val totalMemory = memoryInfo.totalMem.toDouble() / bytesPerGib
        val availableMemory = (memoryInfo.availMem.toDouble() / bytesPerGib)
        // For example, 4 GiB total with 1 GiB available gives (4 - 1) / 4 * 100 = 75.0.
        val usedMemInPercentage = ((totalMemory - availableMemory) / totalMemory) * 100.0;

        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        val totalInternalStorage = (stat.blockCountLong * stat.blockSizeLong) / bytesPerGib
        val availableInternalStorage: Double = (stat.availableBlocksLong *
                stat.blockSizeLong) / bytesPerGib

        // availableBlocksLong counts only the blocks open to apps, so reserved blocks count as
        // used.
        val usedStorageInPercent = ((totalInternalStorage - availableInternalStorage) / totalInternalStorage) * 100.0

        val memoryUsed = rint(usedMemInPercentage)
        val storageUsed = rint(usedStorageInPercent)
        // rint rounds half to even and keeps a Double, so the text reads like "75.0% Memory Used".
        return "${memoryUsed}% Memory Used | ${storageUsed}% Storage Used"
    }

    /**
     * Example: 2.5 gives "2h 30m". A negative fraction is shifted into 0..1 first, so -1.25 gives
     * "-1h 45m".
     */
    fun formatRemainingTime(remainingHours: Double): String {
        // toInt truncates toward zero, so -1.25 gives -1 here. The remainder -0.25 is then shifted
        // to 0.75, which becomes 45 minutes.
        val time = (remainingHours / 1).toInt()
        var decTime = remainingHours % 1
        if (decTime != 0.0 &&
            sign(decTime) != sign(1.0)
        ) {
            decTime += 1.0
        }
        return "" + time + "h" + " " + (decTime * 60).toInt() + "m"
    }

    @SuppressLint("PrivateApi")
    fun getBatteryCapacity(context: Context): Double {
        var mPowerProfile: Any? = null
        try {
            mPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                .getDeclaredConstructor(Context::class.java)
                .newInstance(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return if (mPowerProfile != null) {
            try {
                val batteryCapacity = Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", String::class.java)
                    .invoke(mPowerProfile, "battery.capacity")
                // A non-Double result, a failed method call or a failed constructor above all give
                // the same fixed 2500.0.
                if (batteryCapacity is Double) batteryCapacity else 2500.0

            } catch (e: Exception) {
                e.printStackTrace()
                2500.0
            }
        } else  2500.0
    }

    fun getCoolingSummary(): String {
        // The cool-down count is shown as stored, with no daily reset here.
        return "${AppSettings.getCoolDownCount()} Times Cooled Down | ${getTemperatureText()} Temperature"
    }

    fun getBoostSummary(): String {
        val isBoosted = DailyStatusChecker.isBoostedToday()
        return if (isBoosted) {
            "Today Boosted"
        } else {
            "Today Not Boosted"
        }
    }

    fun getCleanedSummary(): String {
        val isCleaned = DailyStatusChecker.isCleanedToday()
        // Cleaned bytes are read and formatted only when DailyStatusChecker confirms today;
        // otherwise a fixed zero text is returned.
        return if (isCleaned) {
            "Today Cleaned | ${AppUtils.formatFileSize(AppSettings.getCleanedBytes())}"
        } else {
            "Today Not Cleaned | 0B Total Cleanup"
        }
    }


    private fun getTemperatureText(): String {
        // Use the first thermal zone that reports a usable reading
        for (zoneId in 0 until 30) {
            val testedTemp = readThermalZone(zoneId)
            // Empty readings (failed reads) and readings starting with "0.0" (zero values) are
            // skipped. If all thirty zones are skipped, a fixed default string is returned.
            if (testedTemp.isNotEmpty() && !testedTemp.startsWith("0.0")) {
                return "$testedTemp C"
            }
        }
        return "51.0 C"
    }

    private fun readThermalZone(zoneId: Int): String {
        try {
            val process =
                Runtime.getRuntime().exec("cat /sys/class/thermal/thermal_zone$zoneId/temp")
            process.waitFor()
            val reader = BufferedReader(InputStreamReader(process.inputStream))

            // Empty output gives 0, which returns "0.0", so the caller skips this zone.
            var value = reader.readLine()?.toFloat() ?: 0f
            reader.close()
            process.destroy()

            val wholeValue = value.toInt()
            if (wholeValue == 0) {
                return "0.0"
            }
            // Scale readings reported in finer units down to degrees
            if (wholeValue > 10000) value /= 1000
            else if (wholeValue > 1000) value /= 100
            else if (wholeValue > 100) value /= 10
            // For example, 45000, 4500 and 450 all become 45.0 after the scaling above; readings
            // of 100 or less pass unchanged.
            return value.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty string marks a failed read, which getTemperatureText treats as unusable.
        return ""
    }



}
