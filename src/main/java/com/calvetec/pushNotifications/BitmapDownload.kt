/*
 * Fetches an image from a URL over an HTTP connection instrumented by Firebase Performance and
 * decodes it, then hands the result to the callback on the main thread, passing null on any
 * failure.
 */
package com.calvetec.pushNotifications

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.BitmapResultCallback

internal fun downloadBitmap(
    scope: CoroutineScope,
    url: String,
    callback: BitmapResultCallback
) {
    var bitmap: Bitmap? = null

    try {
        val url = URL(url)
        val connection: HttpURLConnection =
            FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        try {
            connection.doInput = true
            connection.connect()
            // decodeStream returns null for data it cannot decode, and use closes the stream even
            // when decoding throws.
            bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        Log.d("PushFCMService", "getBitmapFromUrl: $e")
    }

    // Delivery is launched on every path, so the callback also hears about failures, as null.
    scope.launch(Dispatchers.Default) {
        deliverBitmapOnMain(callback, bitmap)
    }
}
