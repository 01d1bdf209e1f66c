package notification

import vb.a_2
import vb.c_2

/**
 * Both fields default to empty, so the class gets a no-argument constructor.
 */
data class NotificationPayloadModel(
    @a_2 @c_2("id") val id: String = "",
    @a_2 @c_2("data") val `data`: String = ""
)
