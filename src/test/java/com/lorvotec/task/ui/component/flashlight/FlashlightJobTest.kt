/*
 * Robolectric checks of the flashlight screen. The first test fakes camera "0" with a flash unit
 * and stores the flash setting as on, then expects the torch lit and the on image shown at launch,
 * with each tap on the image flipping both. The second reports no flash feature and expects a
 * toast and the activity finishing as it opens.
 */
package com.lorvotec.task.ui.component.flashlight

import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import testing.Device

@RunWith(RobolectricTestRunner::class)
class FlashlightJobTest {
    @Test
    fun eachTapTogglesTheTorchAndItsImage() {
        // The package feature and the camera's FLASH_INFO_AVAILABLE characteristic are both set to
        // true, so either check the screen makes finds a flash.
        shadowOf(Device.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameras = shadowOf(Device.app.getSystemService(CameraManager::class.java)!!)
        cameras.addCamera("0", characteristics)
        // With the stored flag on, the torch is expected to be lit as soon as the screen opens,
        // before any tap.
        AppSettings.flashOn = true

        val activity = Device.launch(FlashActivity::class.java).get()
        val image = activity.requireViewById<ImageView>(R.id.flash)
        // Reads back the drawable resource the image was last given, so the on and off checks
        // compare resource ids instead of pixels.
        fun shown() = shadowOf(image.drawable).createdFromResId
        assertTrue(cameras.getTorchMode("0"))
        assertEquals(R.drawable.flash_light_on, shown())

        image.performClick()
        assertFalse(cameras.getTorchMode("0"))
        assertEquals(R.drawable.flash_light_off, shown())
        image.performClick()
        assertTrue(cameras.getTorchMode("0"))
        assertEquals(R.drawable.flash_light_on, shown())
    }

    @Test
    fun withoutAFlashUnitItSaysSoAndCloses() {
        shadowOf(Device.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false)
        val activity = Device.launch(FlashActivity::class.java).get()
        assertTrue(activity.isFinishing)
        assertEquals("It seems your device doesn't have a flash unit.", ShadowToast.getTextOfLatestToast())
    }
}
