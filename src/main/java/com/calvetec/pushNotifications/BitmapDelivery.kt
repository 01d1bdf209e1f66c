package com.calvetec.pushNotifications

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notification.BitmapResultCallback

// Hands the downloaded bitmap (null if the download failed) to the callback on the main thread.
internal suspend fun deliverBitmapOnMain(
    callback: BitmapResultCallback,
    bitmap: Bitmap?
) {
    // Suspends until onBitmapLoaded returns on the main thread.
    withContext(Dispatchers.Main) {
        notifyBitmapLoaded(callback, bitmap)
    }
}
