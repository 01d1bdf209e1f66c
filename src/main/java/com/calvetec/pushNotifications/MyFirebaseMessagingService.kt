/*
 * Turns each incoming push message into a system notification. onMessageReceived copies the data
 * payload into a Bundle, fills in a missing title and body from the notification part, picks a
 * dispatch callback by the logging flag, and gives it either null at once or the image downloaded
 * on the IO scope. The show* companion functions build the notification from the companion's
 * shared bitmap, which only storeBitmap sets, so it must run before a layout function for a
 * picture to appear. Taps open the remembered activity with the pushed URL as the "url" extra.
 */
package com.calvetec.pushNotifications

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import phone.clean.master.cleaner.cleanergo.R
import utils.NotificationHelper

/**
 * Renders push messages. The data keys are "type" (the layout), "title", "body", "image" (a URL
 * fetched before showing) and "url" (opened in the browser screen when the notification is tapped).
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * SupervisorJob keeps one failed download from cancelling the scope for later messages, and IO
     * suits the blocking HTTP download.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Remembers which activity a tap opens; with logging on, dispatch goes through the logging callback. */
    fun initialize(activity: Activity, appTag: String, logging: Boolean) {
        // These write companion fields, so values set through any instance are read by the
        // instance the system creates for incoming messages.
        launchActivity = activity.javaClass
        tag = appTag
        loggingEnabled = logging
        NotificationHelper.createChannels(activity)
    }

    /** Opens the pushed URL in the browser screen when the activity was started from a push. */
    fun handleNotificationIntent(activity: Activity, intent: Intent, browser: Class<*>, main: Class<*>, appTag: String) {
        val url = intent.getStringExtra("url")
        // A null or empty URL leaves the intent untouched and opens nothing.
        if (url.isNullOrEmpty()) return
        // Removing the extra first makes a second call with the same intent a no-op instead of
        // opening the browser again.
        intent.removeExtra("url")
        activity.startActivity(Intent(activity, browser).setData(Uri.parse(url)))
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val bundle = Bundle()
        for ((key, value) in message.data) bundle.putString(key, value)
        message.notification?.let {
            // Keys from the data payload take priority; the notification fields only fill keys
            // that are absent.
            if (!bundle.containsKey("title")) bundle.putString("title", it.title)
            if (!bundle.containsKey("body")) bundle.putString("body", it.body)
        }
        val type = bundle.getString("type")
        // type is null when the payload has no "type" key.
        val callback = if (loggingEnabled) LoggingNotificationDispatchCallback(type, this, bundle)
        else NotificationDispatchCallback(type, this, bundle)
        val image = bundle.getString("image")
        if (image.isNullOrEmpty()) {
            // Without an image the callback runs at once on the thread that received the message.
            callback.onBitmapLoaded(null)
        } else {
            // downloadBitmap blocks while it reads, so it runs in a coroutine on the IO scope.
            scope.launch { downloadBitmap(scope, image, callback) }
        }
    }

    companion object {
        /**
         * launchActivity stays null until initialize runs, and builder then falls back to the
         * package's launch intent.
         */
        private var launchActivity: Class<*>? = null
        private var tag = ""
        private var loggingEnabled = false
        private var bitmap: Bitmap? = null
        private const val ID = "push_id"

        fun storeBitmap(bitmap: Bitmap?) {
            this.bitmap = bitmap
        }

        private fun builder(context: Context, bundle: Bundle): NotificationCompat.Builder {
            // Keeps the low 32 bits of the millisecond clock, so the value can be negative.
            val id = System.currentTimeMillis().toInt() // posted under this id, also its own tap's request code
            // Falls back from the remembered activity to the launch intent, then to an empty
            // Intent; the "url" extra is set even when it is null.
            val intent = (launchActivity?.let { Intent(context, it) }
                ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", bundle.getString("url"))
            return NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ALERTS)
                .setSmallIcon(R.drawable.app_logo_new)
                .setContentTitle(bundle.getString("title") ?: tag)
                .setContentText(bundle.getString("body"))
                .setAutoCancel(true)
                .addExtras(Bundle().apply { putInt(ID, id) })
                .setContentIntent(
                    PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
        }

        private fun show(context: Context, builder: NotificationCompat.Builder) {
            // Creates the channels again here, so notify has a channel even when initialize never
            // ran.
            NotificationHelper.createChannels(context)
            try {
                // Reads back the id that builder put in the extras, so each message gets its own
                // notification slot, matching its PendingIntent request code.
                NotificationManagerCompat.from(context).notify(builder.extras.getInt(ID), builder.build())
            } catch (e: SecurityException) {
                // notifications not allowed
            }
        }

        /**
         * With no stored bitmap, the big picture is null and only the summary text shows when
         * expanded.
         */
        private fun picture(builder: NotificationCompat.Builder, summary: String?) =
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(summary))

        /** The image large, with title and text. */
        fun showLayoutO(context: Context, service: MyFirebaseMessagingService, bundle: Bundle) =
            show(context, picture(builder(context, bundle), bundle.getString("body")))

        /** Like O, with the image also as the large icon. */
        fun showLayoutN(context: Context, service: MyFirebaseMessagingService, bundle: Bundle) =
            show(context, picture(builder(context, bundle).setLargeIcon(bitmap), bundle.getString("body")))

        /** Long text, with the image as the large icon. */
        fun showLayoutZ(context: Context, service: MyFirebaseMessagingService, bundle: Bundle) =
            show(context, builder(context, bundle).setLargeIcon(bitmap)
                .setStyle(NotificationCompat.BigTextStyle().bigText(bundle.getString("body"))))

        /** Like O, at high priority. */
        fun showLayoutR(context: Context, service: MyFirebaseMessagingService, bundle: Bundle) =
            show(context, picture(builder(context, bundle), bundle.getString("body"))
                .setPriority(NotificationCompat.PRIORITY_HIGH))

        /** Long text only. */
        fun showLayoutA(context: Context, service: MyFirebaseMessagingService, bundle: Bundle) =
            show(context, builder(context, bundle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(bundle.getString("body"))))

        fun showSmallTextImageCard(context: Context, service: MyFirebaseMessagingService, bundle: Bundle) =
            show(context, builder(context, bundle).setLargeIcon(bitmap))

        /**
         * Clearing the content text and the summary leaves only the title beside the picture.
         */
        fun showImageWithHeading(context: Context, service: MyFirebaseMessagingService, bundle: Bundle) =
            show(context, picture(builder(context, bundle).setContentText(null), null))

        fun showImageWithSubHeading(context: Context, service: MyFirebaseMessagingService, bundle: Bundle) =
            show(context, picture(builder(context, bundle), bundle.getString("body")))

        fun showDefaultNotification(context: Context, service: MyFirebaseMessagingService, bundle: Bundle) =
            show(context, builder(context, bundle))
    }
}
