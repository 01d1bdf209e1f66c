/*
 * Drives the power-saving screen in two phases. startScanning shows the scanning text and
 * animation, and stopScanning fades the whole view out. cleanApps then shows a container in which
 * each app's icon zooms out in turn before the done text appears. Each call sets the child
 * visibilities it needs, so the calls can follow one another without a reset.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.cleaner.model.TaskInfo
import app.databinding.PowerAnimationBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * The power-saving animation: a scan, then each stopped app's icon in turn.
 */
class PowerScanView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val binding = PowerAnimationBinding.inflate(LayoutInflater.from(context), this, true)

    fun startScanning() {
        visibility = VISIBLE
        binding.containerLayout.visibility = GONE
        binding.doneText.visibility = GONE
        binding.contentText.visibility = VISIBLE
        binding.scanAnimation.playAnimation()
    }

    /**
     * Fades out and hides the view after 1 s.
     */
    fun stopScanning() {
        YoYo.with(Techniques.FadeOut).duration(1000).playOn(this)
        binding.scanAnimation.cancelAnimation()
        // Hiding waits the same 1000 ms as the fade, so the view is removed only once the fade has
        // run.
        postDelayed({ visibility = GONE }, 1000)
    }

    /**
     * Shows the apps' icons one per stepMillis, then the done text, then calls done.
     */
    fun cleanApps(apps: List<TaskInfo>, stepMillis: Int, done: () -> Unit) {
        visibility = VISIBLE
        binding.contentText.visibility = GONE
        binding.containerLayout.visibility = VISIBLE
        showApp(apps, 0, stepMillis.toLong(), done)
    }

    private fun showApp(apps: List<TaskInfo>, index: Int, stepMillis: Long, done: () -> Unit) {
        // With no apps the done text shows and done runs at once; e.g. 4 apps at 250 ms finish
        // about 1 s after cleanApps.
        if (index >= apps.size) {
            binding.containerLayout.visibility = GONE
            binding.doneText.visibility = VISIBLE
            done()
            return
        }
        // An app without appInfo gets a null drawable, which leaves the icon blank for that step.
        binding.iconImage.setImageDrawable(apps[index].appInfo?.loadIcon(context.packageManager))
        YoYo.with(Techniques.ZoomOut).duration(stepMillis).playOn(binding.iconImage)
        postDelayed({ showApp(apps, index + 1, stepMillis, done) }, stepMillis)
    }
}
