/*
 * Robolectric test that hands three data-only push messages to MyFirebaseMessagingService and
 * checks the notifications it builds. The message with a reachable image gets a big picture. The
 * one whose image request fails still shows its body as big text. The one with only a title and
 * url gets no style. Images are served from a local HttpServer. Tapping each notification must go
 * through MainActivity, which then starts BrowserActivity with that message's url, or starts
 * nothing for the message without a url.
 */
package com.calvetec.pushNotifications

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.lorvotec.task.ui.component.browser.BrowserActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import testing.Device
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    /**
     * A getter, so each access fetches the shadow of the application's NotificationManager afresh.
     */
    private val notifications get() = shadowOf(Device.app.getSystemService(NotificationManager::class.java)!!)

    /** Hands the message to the service as the push service would, and returns the notification it shows. */
    private fun receive(data: Map<String, String>): Notification {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // each notification's id is the time it is shown
        // A fresh service per message; onMessageReceived is called directly, so no Firebase
        // delivery takes part.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        // Finds the notification by title rather than by id, taking the last one with that title.
        fun shown() = notifications.allNotifications.lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == data["title"] }
        // Polls up to 200 times with 20 ms sleeps, about 4 s, so work done off the main looper,
        // such as the image fetch, has time to post. The notification is returned as soon as it
        // appears.
        repeat(200) {
            Device.idle()
            shown()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: $data")
    }

    /** The pages the browser screen opens when the user taps the notification. */
    private fun tap(notification: Notification): List<String?> {
        // savedIntent is the Intent wrapped in the PendingIntent, read without sending it.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        Device.idle()
        // Drains every started intent and keeps only the data strings of BrowserActivity starts,
        // so an empty list means the tap opened no page.
        return generateSequence { Device.nextStarted() }.filter { it.component?.className == BrowserActivity::class.java.name }.map { it.dataString }.toList()
    }

    @Test
    fun messagesShowByTypeWithTheirImageAndATapOpensTheirLink() {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ad.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { body -> body.write(png) } }
        server.start()
        val image = "http://127.0.0.1:${server.address.port}/ad.png"
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // Empties the started-intent queue so each later tap() sees only the intents from its
            // own launch.
            generateSequence { Device.nextStarted() }.toList()

            val big = receive(mapOf("type" to "O", "title" to "Sale", "body" to "Half price", "image" to image, "url" to "https://example.org/sale"))
            assertEquals("Sale", big.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            assertEquals("Half price", big.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // EXTRA_PICTURE is set by the big-picture style, so its presence shows the image was
            // fetched and attached.
            assertNotNull(big.extras.get(Notification.EXTRA_PICTURE))

            // No context is registered for /missing.png, so the image request fails.
            val text = receive(mapOf("type" to "Z", "title" to "News", "body" to "Long story", "image" to "http://127.0.0.1:${server.address.port}/missing.png"))
            assertEquals("News", text.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            // The body is expected in the big-text style even though the image could not be
            // loaded.
            assertEquals("Long story", text.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())

            val plain = receive(mapOf("title" to "Hello", "url" to "https://example.org/hello"))
            assertEquals("Hello", plain.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            // A null template means no style was applied to the message without type or image.
            assertNull(plain.extras.getCharSequence(Notification.EXTRA_TEMPLATE))

            // each notification keeps its own link after later ones have arrived
            assertEquals(listOf("https://example.org/sale"), tap(big))
            // The "Z" message has no url, so its tap must start no browser.
            assertEquals(emptyList<String>(), tap(text))
            assertEquals(listOf("https://example.org/hello"), tap(plain))
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            server.stop(0)
        }
    }
}
