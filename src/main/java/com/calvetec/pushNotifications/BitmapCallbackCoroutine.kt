package com.calvetec.pushNotifications

import android.graphics.Bitmap
import notification.BitmapResultCallback

/**
 * Calls the callback on the caller's thread. No thread switch happens here.
 */
internal fun BitmapCallbackCoroutine(
    callback: BitmapResultCallback,
    bitmap: Bitmap?
) {
    callback.onBitmapLoaded(bitmap)
}
