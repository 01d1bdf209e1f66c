/*
 * Groups stateless device helpers: a quiet-hours check, detecting the foreground app from recent
 * usage events, checks for services, permissions and notification access, a notification sound, a
 * bottom exit dialog and dp-to-pixel conversion. The only shared state is AppSettings. The
 * quiet-hours check reads quietStart, quietEnd and isQuietEnabled, and the exit path writes
 * lastExitTime. showExitDialog loads a native ad into the dialog and wires its two buttons to the
 * private dismissDialog and exitApp helpers. getForegroundPackage only sees events when usage
 * access is granted, which hasUsageStatsPermission reports.
 */
package app.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Dialog
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import settings.AppSettings
import java.util.Calendar
import phone.clean.master.cleaner.cleanergo.R

object DeviceHelper {

    // True when the current time lies outside the configured quiet window (HHMM values),
    // or when the quiet window is disabled.
    fun isQuietTime(): Boolean {
        val calendar = Calendar.getInstance()
        // Encodes the clock as HHMM, so 22:05 becomes 2205, which matches the format of the
        // settings values.
        var current = calendar[Calendar.HOUR_OF_DAY] * 100 + calendar[Calendar.MINUTE]
        var start = AppSettings.quietStart
        var end = AppSettings.quietEnd
        // The window may wrap past midnight
        if (end < start) {
            // Example: start 2200 and end 700 make end 3100, so the window runs from 2200 to 3100
            // in shifted time.
            end += 2400
        }
        // Times before start count as the next day. With the window above, 01:30 becomes 2530,
        // which lies inside 2200–3100, so the result is false while quiet mode is enabled.
        if (current < start) {
            current += 2400
        }
        return current < start || current >= end || !AppSettings.isQuietEnabled
    }

    fun getForegroundPackage(context: Context, activityManager: ActivityManager): String {
        var usageStatsManager: UsageStatsManager? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        }

        val endTime = System.currentTimeMillis()
        // Looks back only 10 seconds, so if no app moved to the foreground in that span the result
        // is empty.
        val beginTime = endTime - 10000

        var result = ""
        val event = UsageEvents.Event()
        val usageEvents = usageStatsManager!!.queryEvents(beginTime, endTime)
        // Events are read in order, and each MOVE_TO_FOREGROUND overwrites the result, so the last
        // one read wins.
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                result = event.packageName
            }
        }
        if (!TextUtils.isEmpty(result)) {
            return result
        }
        return ""
    }

    fun playRingtone(context: Context?) {
        try {
            // Plays the default notification sound. Any failure is only logged.
            val ringtone = RingtoneManager.getRingtone(
                context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            )
            ringtone.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isServiceRunning(serviceClass: Class<*>, mContext: Context): Boolean {
        val manager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches by fully qualified class name against every running service the system returns.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun isNotificationListenerEnabled(context: Context): Boolean {
        try {
            val packageName = context.applicationContext.packageName
            // This secure setting holds a colon-separated list of flattened component names.
            val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            if (TextUtils.isEmpty(flat)) {
                return false
            }
            val names = flat.split(":").toTypedArray()
            for (name in names) {
                val componentName = ComponentName.unflattenFromString(name)
                // Any listener component from this app's package counts, not one specific class.
                if (componentName != null && TextUtils.equals(packageName, componentName.packageName)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun hasUsageStatsPermission(mContext: Context): Boolean {
        return try {
            val service = mContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            var mode = service.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), mContext.packageName)
            // MODE_DEFAULT falls back to the ordinary PACKAGE_USAGE_STATS permission check.
            if (mode == AppOpsManager.MODE_DEFAULT) {
                mode = mContext.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS)
            }
            // 0 equals both AppOpsManager.MODE_ALLOWED and PackageManager.PERMISSION_GRANTED, so
            // either path reads as granted.
            mode == 0
        } catch (e: Throwable) {
            false
        }
    }

    fun showExitDialog(context: Context, lifecycle: Lifecycle) {
        val exitDiglog = Dialog(context)
        exitDiglog.setContentView(R.layout.dialog_exit)
        // The layout must contain this placeholder and the cancel and exit buttons, because each
        // lookup is force-unwrapped and a missing view throws.
        val bannerContainer = exitDiglog.findViewById<FrameLayout>(R.id.ad_place_holder)!!

        AdBannerHelper.showNativeAd(lifecycle, context, bannerContainer,
            context.getString(R.string.cleaner_exit_native), context.getString(R.string.app_native_exit_ad_unit))

        exitDiglog.setCancelable(true)
        val exitWindow = exitDiglog.window
        val exitWindowParams = exitWindow!!.attributes
        // Anchors the dialog to the bottom edge of the screen.
        exitWindowParams.gravity = Gravity.BOTTOM
        exitWindow.attributes = exitWindowParams
        exitDiglog.show()
        val scrWidth = context.resources.displayMetrics.widthPixels
        // Set after show() so the displayed window spans the full screen width and wraps its
        // height.
        exitDiglog.window!!.setLayout(scrWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        exitDiglog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        exitDiglog.findViewById<Button>(R.id.cancel)!!.setOnClickListener { dialogView ->
            dismissDialog(exitDiglog, dialogView)
        }
        exitDiglog.findViewById<Button>(R.id.exit)!!.setOnClickListener { view ->
            exitApp(exitDiglog, context, view)
        }
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun exitApp(dialog: Dialog, context: Context, view: View) {
        // The context must be an Activity, or the cast below throws a ClassCastException.
        dialog.dismiss()
        // Stores the exit moment in epoch milliseconds.
        AppSettings.lastExitTime = Calendar.getInstance().timeInMillis
        (context as Activity).finishAndRemoveTask()
    }

    fun canWriteSettings(context: Context?): Boolean {
        // Below Android 6.0 there is no runtime grant for writing system settings, so the result
        // is true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)
    }

    fun Int.dpToPx(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        // Truncates toward zero: 10 dp at density 2.75 gives 27.5, which is returned as 27.
        return ((this.toFloat() * displayMetrics.density).toInt())
    }
}
