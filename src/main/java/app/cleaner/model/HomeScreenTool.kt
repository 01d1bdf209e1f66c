/*
 * Describes one home screen tool: its function, drawable resource, data text and button label.
 */
package app.cleaner.model

import androidx.annotation.DrawableRes
import app.utils.CleanFunction

data class HomeScreenTool(
    var function : CleanFunction.CleanFunctionType,
    @DrawableRes var toolImage : Int,
    var toolData : String,
    var toolButtonText : String,
){}
