/*
 * Forwards a loaded bitmap, possibly null, to the callback's onBitmapLoaded.
 */
package com.calvetec.pushNotifications

import android.graphics.Bitmap
import notification.BitmapResultCallback

internal fun notifyBitmapLoaded(
    callback: BitmapResultCallback,
    bitmap: Bitmap?
) {
    callback.onBitmapLoaded(bitmap)
}
