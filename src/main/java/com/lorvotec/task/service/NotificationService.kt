/*
 * Listens to the status bar and, in notification mode, cancels notifications from saved packages
 * while keeping a newest-first list of them as NotificationModel entries with app label and icon.
 * On connect the service stores itself in the companion instance; refreshNotifications then clears
 * the list, reads active notifications on a worker thread and hands them to the main looper for
 * bulk cancelling. After that, each new post takes the single-entry path through
 * cancelNotifications. Each list change from cancelNotifications and refreshNotifications is
 * posted to ActionBus, and during quiet time a summary notification is shown through
 * NotificationHelper. In filter mode, a two-second timer tracks the foreground package so that
 * notifications from other apps can be held as pending and cancelled while a filter package is in
 * front.
 */
package com.lorvotec.task.service

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import actions.NotificationAction
import app.cleaner.model.NotificationModel
import bus.ActionBus
import settings.AppSettings
import app.utils.DeviceHelper
import utils.NotificationHelper
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors

class NotificationService : NotificationListenerService() {
    /**
     * Created in onCreate and cancelled in onDestroy; its task refreshes foregroundPackage every
     * 2000 ms.
     */
    private var timer: Timer? = null
    /**
     * Written only by the timer task, and only with a non-empty result, so it keeps the last known
     * foreground package between polls.
     */
    private var foregroundPackage = ""
    private var activityManager: ActivityManager? = null
    /**
     * Holds one entry per cancelled notification whose app label could be resolved;
     * removeNotificationAt and clearNotifications edit it from outside without posting to the bus.
     */
    val notifications: MutableList<NotificationModel> = ArrayList()

    companion object {
        @JvmField
        var instance: NotificationService? = null

        fun getInstance(): NotificationService? {
            return instance
        }

        private fun setServiceInstance(service: NotificationService) {
            instance = service
        }
        // Runs on the executor thread and reads activeNotifications there, then posts the array to
        // the handler so cancelling and list edits happen on the main looper. A SecurityException
        // or NullPointerException is printed and no refresh follows, leaving the list as
        // refreshNotifications emptied it.
        private fun fetchActiveNotifications(service: NotificationService, handler: Handler) {
            try {
                val notifications = service.activeNotifications
                handler.post {
                    cancelOtherNotifications(
                        notifications, service
                    )
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        // Bulk path: collects every active notification from a saved package other than this app's
        // own and cancels them together. Three matches replace the list with up to three models;
        // exactly one match goes through the single-post branch instead; zero matches return early
        // in cancelNotifications with no bus post.
        private fun cancelOtherNotifications(
            notifications: Array<StatusBarNotification>?,
            service: NotificationService
        ) {
            val newNotifications: MutableList<StatusBarNotification> = ArrayList()
            if (notifications != null && notifications.size != 0) {
                if (AppSettings.isNotificationMode()) {
                    for (n in notifications) {
                        if (service.isPackageInList(n.packageName)
                            && !service.packageName.equals(n.packageName, ignoreCase = true)
                        ) {
                            newNotifications.add(n)
                        }
                    }
                    service.cancelNotifications(newNotifications)
                }
            }
        }
    }

    // True when a saved package is in the foreground and the notification comes from another package.
    private fun matchesSavedPackage(pkgNoti: String, lstPkgSave: List<String>): Boolean {
        if (lstPkgSave.isEmpty()) {
            return false
        }
        for (s in lstPkgSave) {
            if (s == foregroundPackage && pkgNoti != foregroundPackage) {
                return true
            }
        }
        return false
    }

    /**
     * Case-insensitive match against AppSettings.getSavedPackages(), read fresh on each call; an
     * empty saved list matches nothing.
     */
    private fun isPackageInList(pkgName: String): Boolean {
        val pkgSaved = AppSettings.getSavedPackages()
        if (pkgSaved.isEmpty()) return false
        for (savedPackage in pkgSaved) {
            if (savedPackage.equals(pkgName, ignoreCase = true)) return true
        }
        return false
    }
    /**
     * A package whose info can't be found is still cancelled but gets no model, so models can be
     * shorter than the input.
     */
    private fun cancelNotifications(notifications: List<StatusBarNotification>?) {
        if (notifications.isNullOrEmpty()) return
        val models: MutableList<NotificationModel> = ArrayList()
        var noti: StatusBarNotification
        for (notification in notifications) {
            noti = notification
            cancelNotification(noti.key)
            try {
                val info =
                    packageManager?.getApplicationLabel(packageManager.getApplicationInfo(noti.packageName, PackageManager.GET_META_DATA))
                models.add(
                    NotificationModel(
                        info.toString(),
                        packageManager.getApplicationIcon(packageManager.getApplicationInfo(noti.packageName, PackageManager.GET_META_DATA)),
                        noti
                    )
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        // One notification passed in is the single-post path: older entries with the same key
        // (package, tag and id) are dropped and the new one goes first, so the list stays
        // newest-first; if its lookup failed, the list stays as it is. Any other count is a full
        // refresh that replaces the list.
        if (notifications.size == 1) {
            val model = models.firstOrNull() ?: return
            var i = this.notifications.size - 1
            while (i >= 0) {
                if (this.notifications[i].barNotification?.key == model.barNotification?.key) {
                    this.notifications.removeAt(i)
                }
                i--
            }
            this.notifications.add(0, model)
        } else {
            this.notifications.clear()
            this.notifications.addAll(models)
        }
        postLoaded()
        // The summary shows the first notification passed in with the total list size, for example
        // one new post plus four held entries with other keys gives a count of 5.
        if (DeviceHelper.isQuietTime()) {
            NotificationHelper.showNotification(notifications[0], this.notifications.size, applicationContext)
        }
    }


    /**
     * Clears the list and posts the empty state at once, then refills it in the background;
     * shutdown after execute still lets the queued task run.
     */
    fun refreshNotifications() {
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        notifications.clear()
        postLoaded()
        executor.execute { fetchActiveNotifications(this, handler) }
        executor.shutdown()
    }

    // Each change reaches NotificationCleanActivity through the bus, as a copy of the list.
    private fun postLoaded() = ActionBus.getInstance().post(NotificationAction.Loaded(ArrayList(notifications)))

    /**
     * Empties the list and cancels summary 10002.
     */
    fun clearNotifications() {
        notifications.clear()
        NotificationHelper.cancelNotification(
            10002,
            applicationContext
        )
    }

    /**
     * An index at or past the end removes nothing. If the list is then empty or it isn't quiet
     * time, summary 10002 is cancelled; otherwise it is shown again for the new first entry with
     * the new count.
     */
    fun removeNotificationAt(index: Int) {
        if (notifications.size > index) {
            notifications.removeAt(index)
        }
        if (notifications.size == 0 || !DeviceHelper.isQuietTime()) {
            NotificationHelper.cancelNotification(
                10002,
                applicationContext
            )
            return
        }
        NotificationHelper.showNotification(
            notifications[0].barNotification!!,
            notifications.size,
            applicationContext
        )
    }



    override fun onCreate() {
        super.onCreate();
        this.activityManager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        timer = Timer();
        // Polls at once and then every 2000 ms on the timer's own thread; an empty result leaves
        // the previous foreground package in place.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                val foregroundPkg =
                    DeviceHelper.getForegroundPackage(this@NotificationService, activityManager!!)
                if (foregroundPkg != "") {
                    if (foregroundPackage != foregroundPkg) {
                        foregroundPackage = foregroundPkg
                    }
                }
            }
        }, 0, 2000);
    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Settings are initialized before the first refresh, because cancelOtherNotifications
        // reads AppSettings.
        AppSettings.initialize(applicationContext)
        setServiceInstance(this)
        refreshNotifications()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // This app's own posts return here, so they are never cancelled or listed by this method.
        if (packageName.equals(sbn.packageName, ignoreCase = true)) {
            return
        }
        if (AppSettings.isNotificationMode()) {
            // An empty list, whatever package posted, triggers a full refresh from all active
            // notifications instead of the single-post path.
            if (notifications.isEmpty()) {
                refreshNotifications()
                return
            }
            val notifications: MutableList<StatusBarNotification> =
                ArrayList()
            notifications.add(sbn)
            if (isPackageInList(sbn.packageName)) {
                cancelNotifications(notifications)
            }
        } else if (AppSettings.isFilterMode()) {
            val pkgName = sbn.packageName
            val filterPackages = AppSettings.getFilterPackages()
            if (matchesSavedPackage(pkgName, filterPackages)) {
                NotificationHelper.addPendingNotification(applicationContext, sbn)
                cancelNotification(sbn.key)
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
    }
}
