/*
 * Stores the downloaded bitmap on MyFirebaseMessagingService, then shows the notification layout
 * picked by the type string, logging when the native or the fallback layout is chosen. Each show
 * call gets the service as both of its first two arguments, plus the bundle.
 */
package com.calvetec.pushNotifications

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import notification.BitmapResultCallback

class LoggingNotificationDispatchCallback(
    private val type: String?,
    private val service: MyFirebaseMessagingService,
    private val bundle: Bundle
) : BitmapResultCallback {

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        try {
            // The bitmap is stored before any layout is shown, including a null from a failed
            // download.
            MyFirebaseMessagingService.storeBitmap(bitmap)

            // Matching is exact and case-sensitive, so a null or unknown type such as "o" falls
            // through to the default notification.
            when (type) {
                "O" -> MyFirebaseMessagingService.showLayoutO(service, service, bundle)
                "N" -> {
                    Log.d("PushFCMService", "onMessageReceived: in native part")
                    MyFirebaseMessagingService.showLayoutN(service, service, bundle)
                }
                "Z" -> MyFirebaseMessagingService.showLayoutZ(service, service, bundle)
                "R" -> MyFirebaseMessagingService.showLayoutR(service, service, bundle)
                "A" -> MyFirebaseMessagingService.showLayoutA(service, service, bundle)
                "smallTextImageCard" -> MyFirebaseMessagingService.showSmallTextImageCard(service, service, bundle)
                "imageWithHeading" -> MyFirebaseMessagingService.showImageWithHeading(service, service, bundle)
                "imageWithSubHeading" -> MyFirebaseMessagingService.showImageWithSubHeading(service, service, bundle)
                else -> {
                    Log.d("PushFCMService", "onMessageReceived: in else part")
                    MyFirebaseMessagingService.showDefaultNotification(service, service, bundle)
                }
            }
        } catch (e: Exception) {
            // Exceptions from storing or showing are printed and swallowed here, not rethrown to
            // the caller.
            e.printStackTrace()
        }
    }
}
