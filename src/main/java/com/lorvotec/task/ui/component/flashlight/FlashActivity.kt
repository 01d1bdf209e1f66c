/*
 * Turns the camera torch on and off from a single image button. onCreate reads AppSettings.flashOn
 * into torchOn, leaves at once if the device has no flash, then initCamera picks the first camera
 * id and applies torchOn. Every later change writes the opposite of the new torch state to
 * AppSettings.flashOn, so the next launch starts in the state opposite to the one last shown.
 * setTorch is the only call that reaches the camera and does nothing until cameraId is set.
 */
package com.lorvotec.task.ui.component.flashlight

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import app.base.BaseActivity
import app.databinding.ActivityFlashBinding
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings

class FlashActivity : BaseActivity<ActivityFlashBinding>() {

    override fun createBinding() = ActivityFlashBinding.inflate(layoutInflater)


    /**
     * Tracks the current torch state and decides which icon is shown and which way the next tap
     * switches.
     */
    private var torchOn = true
    /**
     * Stays null until initCamera succeeds; while null, setTorch has no effect.
     */
    private var cameraId: String? = null
    private lateinit var mCameraManager: CameraManager

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        torchOn = AppSettings.flashOn

        // Checked before initCamera, so devices without a flash never reach the camera service.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Toast.makeText(this, "It seems your device doesn't have a flash unit.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        initCamera()

        // The stored flag is written inverted here: a torch that starts on stores false, one that
        // starts off stores true.
        if (torchOn) {
            binding.ivFlash.setImageResource(R.drawable.flash_light_on)
            AppSettings.flashOn = false
        } else {
            AppSettings.flashOn = true
            binding.ivFlash.setImageResource(R.drawable.flash_light_off)

        }

        binding.ivFlash.setOnClickListener {
            if (torchOn) {
                AppSettings.flashOn = true
                torchOn = false
                setTorch(false)
                binding.ivFlash.setImageResource(R.drawable.flash_light_off)
            } else {
                AppSettings.flashOn = false
                torchOn = true
                setTorch(true)
                binding.ivFlash.setImageResource(R.drawable.flash_light_on)
            }
        }
    }


    private fun initCamera() {
        mCameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // The torch is driven through the first id the system lists.
            cameraId = mCameraManager.cameraIdList[0]
            setTorch(torchOn)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun setTorch(on: Boolean) {
        try {
            cameraId?.let {
                // setTorchMode exists from API 23; on older versions the call is skipped and the
                // torch does not change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mCameraManager.setTorchMode(it, on)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }
}
