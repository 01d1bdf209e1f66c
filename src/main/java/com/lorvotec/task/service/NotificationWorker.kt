/*
 * Runs scheduled alarm work: when the input carries the alarm-manager flag, it may reschedule
 * repeating work and then runs at most one check, chosen by the first alarm flag that is set.
 * Phone boost and junk file show an alert directly during quiet time, while CPU cooler and battery
 * save read the battery on a background coroutine and alert from the main dispatcher. An exception
 * thrown inside doWork maps to Result.failure; otherwise the work reports success without waiting
 * for the launched coroutines.
 */
package com.lorvotec.task.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AppSettings
import app.utils.DeviceHelper
import utils.NotificationHelper
import app.utils.AppUtils

class NotificationWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams){
    override suspend fun doWork(): Result {
        return try {
            // Without this flag no branch runs and the work still succeeds.
            if (inputData.getBoolean("com.app.action.alarmmanager", false)) {
                // Repeat work is scheduled only when ServiceWorker isn't running and the repeat
                // flag is set.
                if (!DeviceHelper.isServiceRunning(ServiceWorker::class.java, context)) {
                    if (inputData.getBoolean(
                            "action_repeat_service",
                            false
                        )
                    ) NotificationHelper.scheduleRepeat(context)
                }
                // The flags are checked in this order, so with both phone boost and cpu cooler set
                // only phone boost runs; three branches set the check interval to 1800000, and
                // junk file leaves it.
                if (inputData.getBoolean("alarm phone boost", false)) {
                    AppSettings.setCheckInterval(1800000L)
                    if (DeviceHelper.isQuietTime()) NotificationHelper.showAlert(
                        context,
                        10004
                    )
                } else if (inputData.getBoolean("alarm cpu cooler", false)) {
                    AppSettings.setCheckInterval(1800000L)
                    launchCpuCooler()
                } else if (inputData.getBoolean("alarm battery save", false)) {
                    AppSettings.setCheckInterval(1800000L)
                    launchBatterySave()
                } else if (inputData.getBoolean("alarm junk file", false)) {
                    if (DeviceHelper.isQuietTime()) NotificationHelper.showAlert(
                        context,
                        10007
                    )
                }
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
    private fun launchCpuCooler(){
        // A new scope not tied to the worker, so doWork can return success before the temperature
        // is read.
        val scope = CoroutineScope(Dispatchers.Default)
        // The battery is read on Default and the alert is shown on Main. 10005 is shown only above
        // 40 degrees and during quiet time.
        scope.launch {
            val temp: Int = AppUtils.getBatteryTemperature(context)
            withContext(Dispatchers.Main) { if (temp > 40 && DeviceHelper.isQuietTime()) NotificationHelper.showAlert(context, 10005) }
        }
    }

    /**
     * Same pattern as launchCpuCooler, reading the battery level instead of the temperature.
     */
    private fun launchBatterySave() {
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            val level: Int = AppUtils.getBatteryLevel(context)
            // 10006 is shown only when the level is below 20 and during quiet time.
            withContext(Dispatchers.Main) { if (level < 20 && DeviceHelper.isQuietTime()) NotificationHelper.showAlert(context, 10006) }
        }
    }


}
