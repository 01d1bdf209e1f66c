/*
 * Launches the app's launcher activity under Robolectric and checks that, once queued main-looper
 * work has run, it has started MainActivity and is finishing.
 */
package com.task

import android.os.Looper
import com.task.ui.component.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherGoesFromSplashToMainOnceTheAdFailsAndTheModuleInstalls() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Runs the work posted to the main looper, where the ad and split-install classes post
        // their results, before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals("com.lorvotec.task.ui.component.main.MainActivity", next.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
