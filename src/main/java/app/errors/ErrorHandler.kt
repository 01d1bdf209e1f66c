package app.errors

import android.app.Activity
import android.util.Log

/**
 * Records an error caught on a background task of the given screen.
 */
object ErrorHandler {
    fun handle(activity: Activity) {
        Log.e("ErrorHandler", "Background task failed in ${activity.javaClass.simpleName}")
    }
}
