/*
 * A RelativeLayout that inflates a rocket animation layout and offers two scanning looks. The
 * first is a rocket animation with a background colour fade, which reports its end through a
 * callback. The second is an icon that spins without end. Both looks make the view visible.
 * fadeOutAndHide fades the view out, stops the spin and sets the view to GONE a second later on
 * the main looper. setContent shows caption text parsed as HTML.
 */
package com.lorvotec.task.ui.widget

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.callback.AnimationCallback
import app.databinding.RocketAnimationBinding
import app.utils.ShortcutHelper
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import phone.clean.master.cleaner.cleanergo.R

class RocketScanView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var context: Context? = null
    /**
     * Assigned once in initViews during construction, and read by every public method.
     */
    private lateinit var binding: RocketAnimationBinding

    init {
        this.context = context
        initViews()
    }

    private fun initViews() {
        try {
            val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with attachToParent set to true makes the layout's views children of this
            // view.
            binding = RocketAnimationBinding.inflate(inflater, this, true)
            binding.progressBar.visibility = GONE
            binding.tvIconTop.visibility = GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startScan(mAnimationListener: AnimationCallback) {
        this.visibility = VISIBLE

        val startColor = ResourcesCompat.getColor(resources, R.color.color_ffa800, null)
        val endColor = ResourcesCompat.getColor(resources, R.color.color_4254ff, null)

        // Fades the root layout's background from the first colour to the second, with 4000 passed
        // as the duration.
        ShortcutHelper.animateBackgroundColor(startColor, endColor, 4000, binding.rootLayout)

        binding.animation.visibility = VISIBLE
        // Hidden while the rocket plays; spinIcon makes it visible again.
        binding.phoneAnimationStayStill.visibility = INVISIBLE
        binding.animation.playAnimation()
        // The callback fires only from onAnimationEnd, so a cancelled animation never reports
        // completion.
        binding.animation.addAnimatorListener(AnimationEndListener(mAnimationListener))
    }

    /**
     * The scanning look: the spinning icon, until stopScan.
     */
    fun startScan() {
        this.visibility = VISIBLE
        spinIcon()
    }

    fun stopScan() = fadeOutAndHide()

    /**
     * Plays the rocket animation, then calls done.
     */
    fun startClean(done: () -> Unit) = startScan(object : AnimationCallback {
        // Adapts the plain lambda to the AnimationCallback interface.
        override fun onAnimationFinished() = done()
    })

    fun spinIcon() {
        binding.phoneAnimationStayStill.visibility = VISIBLE
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // One full turn every 1000 ms at constant speed, repeating until clearAnimation is
            // called in fadeOutAndHide.
            duration = 1000
            fillAfter = true
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        binding.iconSecondary.startAnimation(rotateAnimation)
    }

    fun fadeOutAndHide() {
        YoYo.with(Techniques.FadeOut)
            .duration(1000)
            .playOn(this)

        // Stops the infinite rotation started by spinIcon.
        binding.iconSecondary.clearAnimation()
        // Hide the view once the fade-out has run its course
        Handler(Looper.getMainLooper()).postDelayed({ hideView(this) }, 1000)
    }

    private fun hideView(view: RocketScanView) {
        view.visibility = GONE
    }

    fun setContent(content: String?) {
        // The text view is shown even for null or empty content, in which case it keeps whatever
        // text it had before.
        binding.contentText.visibility = VISIBLE
        if (!TextUtils.isEmpty(content)) {
            binding.contentText.let {
                // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the
                // single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it.text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    it.text = Html.fromHtml(content)
                }
            }
        }
    }

    /**
     * Only the end event is forwarded; start, cancel and repeat do nothing.
     */
    private class AnimationEndListener(val callback: AnimationCallback) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            callback.onAnimationFinished()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
