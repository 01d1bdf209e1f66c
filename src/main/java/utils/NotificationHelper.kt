/*
 * Gives the rest of the app one place to post notifications, schedule reminder work and start or
 * stop the persistent ServiceWorker. Every notification goes through post, which makes sure the
 * channels exist and builds an auto-cancelling alert on the alerts channel. The notification id
 * also serves as the request code of the notification's tap intent. Posting again with the same id
 * replaces the earlier notification, which is how the held-back count and the cleaned summary
 * update in place. Reminders run as WorkManager requests for NotificationWorker.
 */
package utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.utils.CleanFunction.CleanFunctionType
import com.lorvotec.task.service.NotificationWorker
import com.lorvotec.task.service.ServiceWorker
import com.lorvotec.task.ui.component.main.MainActivity
import com.lorvotec.task.ui.notification_manager.NotificationCleanActivity
import com.lorvotec.task.ui.scan.ScanAppInstallActivity
import com.lorvotec.task.ui.scan.ScanAppUninstallActivity
import phone.clean.master.cleaner.cleanergo.R
import java.util.concurrent.TimeUnit

/**
 * Builds and posts the app's notifications and schedules its reminders. Ids: 10001 notifications
 * held back during a game, 10002 summary of cleaned notifications, 10003 battery full, 10004-10007
 * reminders (boost, cooler, battery, junk), 10008/10009 install and uninstall scans.
 */
object NotificationHelper {

    const val CHANNEL_ALERTS = "cleaner_alerts"
    const val CHANNEL_SERVICE = "cleaner_service"

    /**
     * Held-back notifications are kept in memory for this process; only the list's size is shown.
     */
    private val pendingNotifications = ArrayList<StatusBarNotification>()

    /**
     * Channels exist only from Android O on; creating a channel that already exists leaves the
     * user's settings for it as they are, so calling this before every post does no harm.
     */
    fun createChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = NotificationManagerCompat.from(context)
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ALERTS, "Alerts", NotificationManager.IMPORTANCE_DEFAULT)
            )
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_SERVICE, "Quick actions", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    /**
     * Using the notification id as the request code gives each notification its own PendingIntent;
     * FLAG_UPDATE_CURRENT refreshes its extras when it is posted again, and FLAG_IMMUTABLE is
     * required from Android 12 on.
     */
    private fun activityIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun post(context: Context, id: Int, title: String, text: String, tap: PendingIntent) {
        createChannels(context)
        val notification = NotificationCompat.Builder(context, CHANNEL_ALERTS)
            .setSmallIcon(R.drawable.app_logo_new)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            // notifications not allowed
        }
    }

    fun cancelNotification(id: Int, context: Context) {
        NotificationManagerCompat.from(context).cancel(id)
    }

    /** Summary of the notifications the cleaner has removed; the newest one's text is shown. */
    fun showNotification(sbn: StatusBarNotification, count: Int, context: Context) {
        // Falls back to the package name when the notification has no title.
        val text = sbn.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: sbn.packageName
        val intent = Intent(context, NotificationCleanActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        post(context, 10002, "$count notifications cleaned", text, activityIntent(context, 10002, intent))
    }

    /** Keeps a notification held back while a game is in front and shows how many are held. */
    fun addPendingNotification(context: Context, sbn: StatusBarNotification) {
        // The count shown is the list's size after adding, e.g. the third held notification reads
        // 3 notifications held back.
        pendingNotifications.add(sbn)
        val intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        post(
            context, 10001, "${pendingNotifications.size} notifications held back",
            "From ${sbn.packageName}", activityIntent(context, 10001, intent)
        )
    }

    /** A reminder whose tap opens MainActivity with "alarm open funtion" set to the function id. */
    fun showAlert(context: Context, id: Int) {
        // 10007 and any other unknown id fall through to the junk reminder.
        val function = when (id) {
            10004 -> CleanFunctionType.PHONE_BOOST
            10005 -> CleanFunctionType.CPU_COOLER
            10006 -> CleanFunctionType.POWER_SAVING
            else -> CleanFunctionType.JUNK_FILES
        }
        val text = when (function) {
            CleanFunctionType.PHONE_BOOST -> "Your phone is slowing down. Boost it now."
            CleanFunctionType.CPU_COOLER -> "Your phone is heating up. Cool it down now."
            CleanFunctionType.POWER_SAVING -> "Battery is running low. Save power now."
            else -> "Junk files are piling up. Clean them now."
        }
        // CLEAR_TOP closes the activities above an existing MainActivity in its task.
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("alarm open funtion", function.id)
        // The title comes from the function's titleRes string; because the id is also the request
        // code, each reminder keeps its own tap intent.
        post(context, id, context.getString(function.titleRes), text, activityIntent(context, id, intent))
    }

    /** The notice for a newly installed (10008) or removed (10009) package; a tap opens its scan. */
    fun showPackageNotification(context: Context, packageName: String, id: Int) {
        // Only 10008 means install; every other id is treated as an uninstall.
        val target = if (id == 10008) ScanAppInstallActivity::class.java else ScanAppUninstallActivity::class.java
        val intent = Intent(context, target)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("package recerver data", packageName)
        val title = if (id == 10008) "New app installed" else "App uninstalled"
        val text = if (id == 10008) "Scanning $packageName for viruses" else "Cleaning leftovers of $packageName"
        post(context, id, title, text, activityIntent(context, id, intent))
    }

    fun showChargeNotification(context: Context) {
        val intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        post(context, 10003, "Battery fully charged", "Unplug the charger to protect your battery.",
            activityIntent(context, 10003, intent))
    }

    /** Reminds to clean junk every given number of hours, under the unique work "Junk Reminder". */
    fun scheduleJunkReminder(context: Context, hours: Long) {
        val data = Data.Builder()
            .putBoolean("com.app.action.alarmmanager", true)
            .putBoolean("alarm junk file", true)
            .build()
        // hours is the repeat period; WorkManager raises any period under 15 minutes to that
        // minimum.
        val request = PeriodicWorkRequest.Builder(NotificationWorker::class.java, hours, TimeUnit.HOURS)
            .setInputData(data)
            .addTag("Junk Reminder")
            .build()
        // Unique work with UPDATE replaces the existing request's period and data in place, so
        // rescheduling does not stack a second junk reminder.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("Junk Reminder", ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    /** Runs the reminder check again after 30 minutes while ServiceWorker is not running. */
    fun scheduleRepeat(context: Context) {
        val data = Data.Builder()
            .putBoolean("com.app.action.alarmmanager", true)
            .putBoolean("action_repeat_service", true)
            .build()
        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInitialDelay(30, TimeUnit.MINUTES)
            .setInputData(data)
            .build()
        // This is a plain enqueue, not unique work, so each call adds one more delayed run.
        WorkManager.getInstance(context).enqueue(request)
    }

    fun startServiceWorker(context: Context) {
        // Channels are created first because on Android O and later a foreground service must post
        // its notification to a channel.
        createChannels(context)
        ContextCompat.startForegroundService(context, Intent(context, ServiceWorker::class.java))
    }

    fun startNotificationService(context: Context) = startServiceWorker(context)

    fun stopNotificationService(context: Context) {
        context.stopService(Intent(context, ServiceWorker::class.java))
    }
}
