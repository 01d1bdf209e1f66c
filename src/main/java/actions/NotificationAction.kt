package actions

import app.cleaner.model.NotificationModel

/**
 * Posted on bus.ActionBus by NotificationService when its list of blocked notifications changes.
 */
sealed class NotificationAction {
    data class Loaded(val notifications: List<NotificationModel>) : NotificationAction()
}
