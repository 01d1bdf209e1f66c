/*
 * Stores the downloaded bitmap on MyFirebaseMessagingService and shows the notification layout
 * matching the type string, passing the service twice and the bundle to each show call. It
 * dispatches the same way as LoggingNotificationDispatchCallback but without the log lines.
 */
package com.calvetec.pushNotifications

import android.graphics.Bitmap
import android.os.Bundle
import notification.BitmapResultCallback

class NotificationDispatchCallback(
    private val type: String?,
    private val service: MyFirebaseMessagingService,
    private val bundle: Bundle
) : BitmapResultCallback {

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        try {
            // Stored first, including a null from a failed download.
            MyFirebaseMessagingService.storeBitmap(bitmap)

            // The match is exact and case-sensitive, so null or unrecognized types get the default
            // notification.
            when (type) {
                "O" -> MyFirebaseMessagingService.showLayoutO(service, service, bundle)
                "N" -> MyFirebaseMessagingService.showLayoutN(service, service, bundle)
                "Z" -> MyFirebaseMessagingService.showLayoutZ(service, service, bundle)
                "R" -> MyFirebaseMessagingService.showLayoutR(service, service, bundle)
                "A" -> MyFirebaseMessagingService.showLayoutA(service, service, bundle)
                "smallTextImageCard" -> MyFirebaseMessagingService.showSmallTextImageCard(service, service, bundle)
                "imageWithHeading" -> MyFirebaseMessagingService.showImageWithHeading(service, service, bundle)
                "imageWithSubHeading" -> MyFirebaseMessagingService.showImageWithSubHeading(service, service, bundle)
                else -> {
                    MyFirebaseMessagingService.showDefaultNotification(service, service, bundle)
                }
            }
        } catch (e: Exception) {
            // Failures in storing or showing are printed and swallowed, not rethrown.
            e.printStackTrace()
        }
    }
}
