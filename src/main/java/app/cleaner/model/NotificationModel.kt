/*
 * Pairs a status bar notification with an app name and icon, all nullable.
 */
package app.cleaner.model

import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification

data class NotificationModel(
    var appName: String? = null,
    var iconApp: Drawable? = null,
    var barNotification: StatusBarNotification? = null,
) {}
