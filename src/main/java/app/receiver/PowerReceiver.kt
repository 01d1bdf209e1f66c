/*
 * Reacts to the power cable being plugged in or pulled out. It records the connected state in
 * AppSettings each time. On connection, it also opens the charge-boost screen when that setting is
 * on.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.lorvotec.task.ui.component.smart_charge.SmartChargerBoostActivity
import settings.AppSettings

class PowerReceiver : BroadcastReceiver() {
    private fun launchChargeBoost(context: Context) {
        // The intent is built from the application context but started from the receiver context,
        // so NEW_TASK is required; the CLEAR flags keep only the boost screen in that task.
        val intent = Intent(context.applicationContext , SmartChargerBoostActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            if (android.content.Intent.ACTION_POWER_CONNECTED == intent.action) {
                // The flag is set before the boost check, so it is recorded whether or not the
                // screen opens.
                AppSettings.setPowerConnected(true)
                Log.d("ServiceWorker", "ServiceWorker: ACTION_POWER_CONNECTED")
                if (AppSettings.isChargeBoostEnabled()) {
                    launchChargeBoost(context)
                }
            } else if (android.content.Intent.ACTION_POWER_DISCONNECTED == intent.action) {
                Log.d("ServiceWorker", "ServiceWorker: ACTION_POWER_DISCONNECTED")
                AppSettings.setPowerConnected(false)
            }
        }
    }
}
