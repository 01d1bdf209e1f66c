package notification

import android.graphics.Bitmap

/** Receives a push notification's image, or null when it could not be fetched. */
interface BitmapResultCallback {
    fun onBitmapLoaded(bitmap: Bitmap?)
}
