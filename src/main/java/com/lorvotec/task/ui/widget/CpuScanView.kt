/*
 * Shows a compound scanning view in two modes. The first plays a scan animation while the
 * background shifts colour, and reports its end through a callback. The second shows a done
 * animation and blinking text until stopScan fades the view out and hides it. The binding is
 * inflated once in the constructor, and every method reads it.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.callback.AnimationCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.databinding.LayoutAnimationCpuBinding
import phone.clean.master.cleaner.cleanergo.R
import app.utils.ShortcutHelper

class CpuScanView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    private lateinit var binding: LayoutAnimationCpuBinding
    private var context: Context? = null

    init {
        this.context = context
        initBinding()
    }

    private fun initBinding() {
        try {
            val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With this as the parent and attachToRoot set to true, the layout's views become
            // children of this RelativeLayout.
            binding = LayoutAnimationCpuBinding.inflate(inflater, this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startScan(animationListener: AnimationCallback) {
        this.visibility = VISIBLE
        val startColor = ResourcesCompat.getColor(resources, R.color.color_ffa800, null)
        val endColor = ResourcesCompat.getColor(resources, R.color.color_4254ff, null)
        // The llAnimation background moves from the first colour to the second over 3000 ms.
        ShortcutHelper.animateBackgroundColor(startColor, endColor, 3000L, binding.llAnimation)
        // Only the scan animation shows. The done animation and the text are INVISIBLE, so they
        // still keep their layout space.
        binding.animationScan.visibility = VISIBLE
        binding.animationDone.visibility = INVISIBLE
        binding.tvContent.visibility = INVISIBLE
        binding.animationScan.playAnimation()
        // When animationScan reaches its end, AnimationEndAdapter passes that on as
        // onAnimationFinished.
        binding.animationScan.addAnimatorListener(AnimationEndAdapter(animationListener))
    }

    /**
     * The scanning look: the flashing text, until stopScan.
     */
    fun startScan() {
        this.visibility = VISIBLE
        startFlashing()
    }

    fun stopScan() = fadeOutAndHide()

    /**
     * Plays the scan animation, then calls done.
     */
    fun startClean(done: () -> Unit) = startScan(object : AnimationCallback {
        override fun onAnimationFinished() = done()
    })

    fun startFlashing() {
        binding.animationDone.visibility = VISIBLE
        binding.animationDone.playAnimation()
        binding.tvContent.visibility = VISIBLE
        // The flash runs for 2000 ms and repeats 1000 times, which is about 2000 s or roughly 33
        // minutes of blinking unless the view is hidden first.
        val flashAnimator = YoYo.with(Techniques.Flash)
            .duration(2000)
            .repeat(1000)
        flashAnimator.playOn(binding.tvContent)
    }

    fun fadeOutAndHide() {
        YoYo.with(Techniques.FadeOut)
            .duration(1000)
            .playOn(this)
        // Only the done animation is cancelled here. The flash on tvContent is left running.
        binding.animationDone.cancelAnimation()
        // 延迟一段时间后隐藏视图
        Handler(Looper.getMainLooper()).postDelayed({
            hideView(this)
        }, 1000) // 与动画持续时间一致
    }

    private fun hideView(view: CpuScanView) {
        view.visibility = GONE
    }
}
