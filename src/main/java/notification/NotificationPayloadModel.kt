/*
 * Gson maps a notification payload's id and data strings here, both empty by default.
 */
package notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationPayloadModel(
    @Expose @SerializedName("id") val id: String = "",
    @Expose @SerializedName("data") val `data`: String = ""
)
