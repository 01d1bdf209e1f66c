/*
 * Runs as a foreground service that shows one ongoing notification built from a custom layout.
 * Each of its six buttons gets a PendingIntent that opens NotificationTempActivity with that
 * button's view id, and START_STICKY asks the system to recreate the service after it is killed.
 */
package com.lorvotec.task.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lorvotec.task.ui.component.temp_activity.NotificationTempActivity
import phone.clean.master.cleaner.R
import utils.NotificationHelper

/**
 * Foreground service behind the notification toggle. It keeps the persistent notification whose
 * buttons open NotificationTempActivity with the tapped view's id in "EXTRA_BUTTON_CLICKED".
 */
class ServiceWorker : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.createChannels(this)
        val views = RemoteViews(packageName, R.layout.layout_notification)
        // Each PendingIntent uses the view id as its request code, so FLAG_UPDATE_CURRENT updates
        // only that button's intent and never replaces another button's extra.
        for (id in intArrayOf(R.id.ll_cleanup, R.id.ll_boost, R.id.ll_cooldown, R.id.ll_pin, R.id.llFlashLight, R.id.tv_clean_spam)) {
            val button = Intent(this, NotificationTempActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("EXTRA_BUTTON_CLICKED", id)
            views.setOnClickPendingIntent(
                id,
                PendingIntent.getActivity(this, id, button, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        val notification = NotificationCompat.Builder(this, NotificationHelper.CHANNEL_SERVICE)
            .setSmallIcon(R.drawable.app_logo_new)
            .setCustomContentView(views)
            .setOngoing(true)
            .build()
        // The fixed id 10000 means each repeated start replaces the same notification rather than
        // adding another.
        startForeground(10000, notification)
        return START_STICKY
    }
}
