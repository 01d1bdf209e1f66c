/*
 * Robolectric tests of the in-app browser. The address bar loads a typed url, and the back,
 * forward and reload buttons each call the WebView once. The more sheet copies the current url to
 * the clipboard or shares it with ACTION_SEND. The google home button loads the start page again,
 * and home finishes the screen. A url passed as intent data is loaded on launch. WebView behaviour
 * is checked through its Robolectric shadow, which records loads and navigation calls.
 */
package com.lorvotec.task.ui.component.browser

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import phone.clean.master.cleaner.cleanergo.R
import testing.Device

@RunWith(RobolectricTestRunner::class)
class BrowserJobTest {
    @Test
    fun addressBarButtonsAndMoreSheetWork() {
        val controller = Device.launch(BrowserActivity::class.java)
        // Recreating checks that a restart leaves exactly one fragment, not a second copy added
        // over the restored one.
        controller.recreate()
        val activity = controller.get()
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        val web = shadowOf(activity.requireViewById<WebView>(R.id.webview))
        // With no intent data the start page is loaded.
        assertEquals("https://www.google.com/", web.lastLoadedUrl)

        activity.requireViewById<EditText>(R.id.etSearch).apply {
            setText("https://example.org/")
            // Only the ACTION_DOWN of Enter is sent, and the typed url must load on it.
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }
        assertEquals("https://example.org/", web.lastLoadedUrl)
        fun click(id: Int) { activity.requireViewById<View>(id).performClick(); Device.idle() }
        web.pushEntryToHistory("https://www.google.com/") // the history a real WebView keeps of the two loads
        web.pushEntryToHistory("https://example.org/")
        click(R.id.ivBack)
        click(R.id.ivForward)
        click(R.id.ivReloadIcon)
        // The shadow only counts these calls, so one each shows each button made exactly one call.
        assertEquals(1, web.goBackInvocations)
        assertEquals(1, web.goForwardInvocations)
        assertEquals(1, web.reloadInvocations)

        click(R.id.ivMore)
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).requireViewById<View>(R.id.btnCopyLink)!!.performClick()
        val clipboard = Device.app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("https://example.org/", clipboard.primaryClip!!.getItemAt(0).text)
        // The sheet is opened again to reach the share button.
        click(R.id.ivMore)
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).requireViewById<View>(R.id.btnShareLink)!!.performClick()
        val share = Device.nextStarted()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://example.org/", share.getStringExtra(Intent.EXTRA_TEXT))

        click(R.id.ivGoogleHome)
        assertEquals("https://www.google.com/", web.lastLoadedUrl)
        click(R.id.ivHome)
        // ivHome finishes the browser rather than loading a page.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkItIsOpenedWithIsLoaded() {
        val intent = Intent(Device.app, BrowserActivity::class.java).setData(Uri.parse("https://example.org/news"))
        val activity = Device.launch(BrowserActivity::class.java, intent).get()
        // The url given as the intent's data is the one loaded.
        assertEquals("https://example.org/news", shadowOf(activity.requireViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
