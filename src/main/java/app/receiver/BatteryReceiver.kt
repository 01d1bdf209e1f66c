/*
 * Turns each ACTION_BATTERY_CHANGED broadcast into a percentage and remaining-time text, which it
 * stores in HomeFragment's static fields and posts on ActionBus unless the splash screen is
 * showing. It then copies the raw extras into its BatteryInfo. The status from the previous
 * broadcast is kept before being overwritten, so that checkChargeState can detect the move to
 * full.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.util.Log
import app.cleaner.model.BatteryInfo
import app.utils.DeviceStatsProvider
import utils.NotificationHelper
import com.task.EventObserver
import home.HomeFragment
import event.AppEvent
import bus.ActionBus
import settings.AppSettings

/**
 * Tracks the last ACTION_BATTERY_CHANGED extras and raises a charge notification once the status
 * turns full.
 */
class BatteryReceiver : BroadcastReceiver() {

    /**
     * State lasts across broadcasts only while the same receiver instance keeps receiving them; a
     * new instance starts from the default BatteryInfo().
     */
    private var batteryState = BatteryInfo()

    /**
     * Only a battery that has just turned full triggers this, and only when both the general and
     * the charge notification settings are on.
     */
    private fun checkChargeState(context: Context, previousStatus: Int) {
        if (batteryState.status == BatteryManager.BATTERY_STATUS_FULL && previousStatus != BatteryManager.BATTERY_STATUS_FULL) {
            if (AppSettings.isNotifyEnabled() && AppSettings.isChargeNotifyEnabled()) {
                NotificationHelper.showChargeNotification(context)
            }
        }
    }
    override fun onReceive(context: Context, intent: Intent?) {

        if (intent != null && Intent.ACTION_BATTERY_CHANGED == intent.action) {

            Log.d("ServiceWorker", "ServiceWorker: ACTION_BATTERY_CHANGED")

            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            var scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Percentage of scale, truncated: level 7 with scale 200 gives 700 / 200.0 = 3.5,
            // stored as 3.
            val batteryLevel = (level * 100 / scale.toFloat()).toInt()
            val capacity = DeviceStatsProvider.getBatteryCapacity(context)
            // Scales the percentage by the device capacity; for example, 45 percent with capacity
            // 4000 gives 45 * 4000 / 1000 = 180.
            val mAh = batteryLevel * capacity / 1000
            // The value is divided by 24 and passed to formatRemainingTime as a Double, giving the
            // text shown next to the percentage.
            val hours = DeviceStatsProvider.formatRemainingTime((mAh / 24).toDouble())

            // During splash, neither the static fields nor the bus receive this update, so
            // HomeFragment keeps its older values.
            if (!EventObserver.isOnSplash()) {
                HomeFragment.remainingAmount = "${batteryLevel}%"
                HomeFragment.remainingUnit = hours
                ActionBus.getBus().post(AppEvent.BatteryUpdate("${batteryLevel}%",hours))
            }

            // The level default here is 0, unlike the -1 used for the percentage above, so a
            // missing extra is stored as 0.
            batteryState.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            batteryState.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            batteryState.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
            batteryState.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
            batteryState.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            // This must be read before the next line overwrites it; otherwise checkChargeState
            // could never see the move from not-full to full.
            val previousStatus = batteryState.status
            batteryState.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            checkChargeState(context, previousStatus)
        }
    }
}
