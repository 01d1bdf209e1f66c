/*
 * Plays a staged animation on a screen that asks for notification access, and opens the
 * notification clean settings once access is granted. After the first layout pass, expandLayout
 * enlarges the item block. Then animateIconRow removes the three rows one by one, and each
 * finished row calls showIconStep and schedules the next. After the third row, shrinkLayout
 * restores the block and startPulseAnimations begins looping pulses. Each step checks isFinishing
 * before going on, and the pulse animators are kept in one list so onStop can cancel them.
 */
package com.lorvotec.task.ui.notification_manager

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import app.base.BaseActivity
import app.databinding.NotificationCleanPermissionBinding
import app.utils.CleanFunction.CleanFunctionType
import app.utils.ShortcutHelper
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings

class NotificationCleanPermissionActivity : BaseActivity<NotificationCleanPermissionBinding>(){
    /**
     * Holds only the looping pulse animators made by createPulseAnimator; the one-shot sets
     * elsewhere are not added, so onStop cancels only these.
     */
    private val animators = mutableListOf<ObjectAnimator>()

    override fun createBinding(): NotificationCleanPermissionBinding {
        return NotificationCleanPermissionBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding.headerBinding.ivBack.visibility = View.VISIBLE
        binding.headerBinding.tvTitle.text =  getString(R.string.notification_manager)
        // Waits for the first layout pass so layoutItems has a real width and height for the
        // pivots set in expandLayout. The listener removes itself, so the 500 ms delay and the
        // animation chain are scheduled once, not on every later layout.
        binding.layoutItems.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The activity can be finishing by the time the delay runs, and then the chain
                    // is not started.
                    if(!this@NotificationCleanPermissionActivity.isFinishing)
                        expandLayout()
                }, 500)
                binding.layoutItems.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.button.setOnClickListener {
            goToSettings()
        }
        binding.headerBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * The callback given to requestNotificationAccess records the function as used, opens
     * NotificationCleanSettingActivity and finishes this screen; any exception thrown while
     * requesting is printed and the user stays here.
     */
    private fun goToSettings() {
        try {
            requestNotificationAccess{
                AppSettings.markFunctionUsed(CleanFunctionType.NOTIFICATION_MANAGER)
                startActivity(Intent(this, NotificationCleanSettingActivity::class.java))
                finish()
                null
            }} catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // The pulses repeat forever, so they are cancelled here, but only when the activity is
        // finishing; a stop without finish leaves them running.
        if(isFinishing)
            animators.forEach { it.cancel() }
        super.onStop()
    }
    /**
     * Grows layoutItems by 1.34 from its bottom centre while fading tvNotificationTip, all over
     * 300 ms; its end starts the row chain at layoutItem1 with counter 0. The pivot uses integer
     * division, so a 301 px width gives pivotX 150.
     */
    fun expandLayout() {
        binding.layoutItems.pivotX = (binding.layoutItems.width / 2).toFloat()
        binding.layoutItems.pivotY = binding.layoutItems.height.toFloat()
        val scaleAnimX = ObjectAnimator.ofFloat(binding.layoutItems, View.SCALE_X, 1.0f, 1.34f)
        val scaleAnimY = ObjectAnimator.ofFloat(binding.layoutItems, View.SCALE_Y, 1.0f, 1.34f)
        val fadeAnim = ObjectAnimator.ofFloat(binding.tvNotificationTip, View.ALPHA, 1.0f, Float.fromBits(1))

        scaleAnimY.interpolator = LinearInterpolator()

        val animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }
                override fun onAnimationEnd(animator: Animator) {
                    if(!isFinishing) {
                        animateIconRow(binding.layoutItem1, 0)
                    }
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            play(scaleAnimX).with(scaleAnimY).with(fadeAnim)
            duration = 300
            interpolator = LinearInterpolator()
        }

        animatorSet.start()
    }


    /**
     * Reverses the 1.34 growth from the same bottom-centre pivot; 200 ms after it ends the pulse
     * animations start, which is the last step of the sequence.
     */
    fun shrinkLayout() {
        binding.layoutItems.pivotX = (binding.layoutItems.width / 2).toFloat()
        binding.layoutItems.pivotY = binding.layoutItems.height.toFloat()
        val scaleXAnim = ObjectAnimator.ofFloat(binding.layoutItems, View.SCALE_X, 1.34f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(binding.layoutItems, View.SCALE_Y, 1.34f, 1f)

        scaleYAnim.interpolator = LinearInterpolator()

        val animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    if(!isFinishing) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isFinishing) {
                                startPulseAnimations()
                            }
                        }, 200)

                    }

                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            play(scaleXAnim).with(scaleYAnim)
            duration = 300
            interpolator = LinearInterpolator()
        }

        animatorSet.start()
    }

    /**
     * Collapses one row in 650 ms and, in the same set, slides the rows below it up; counter is
     * the index of the row being removed, 0 to 2. A null view does nothing and ends the chain,
     * since no listener gets attached.
     */
    fun animateIconRow(view: View?, counter: Int) {
        view?.let {
            it.pivotX = (it.width / 2).toFloat()
            it.pivotY = Float.fromBits(1)
            val  animatorSet = AnimatorSet()
            val scaleAnim = animatorSet.play(ObjectAnimator.ofFloat(it, View.SCALE_X, 1.0f, Float.fromBits(1)))
                .with(ObjectAnimator.ofFloat(it, View.SCALE_Y, 1.0f, Float.fromBits(1)))
                .with(ObjectAnimator.ofFloat(it, View.ALPHA, 1.0f, Float.fromBits(1)))
            // One row's travel is layoutItem1's height plus 10 dp, and it is used for every row.
            // If that height is 100 px and 10 dp is 30 px, rowStep is 130.
            val rowStep = binding.layoutItem1.height + ShortcutHelper.dpToPx(10f)

            // Slide the remaining rows up by one row height per removed row
            if (counter == 0) {
                scaleAnim.with(ObjectAnimator.ofFloat(binding.layoutItem2, View.TRANSLATION_Y, 0f, -rowStep.toFloat()))
            }
            // layoutItem3 continues from where the previous step left it: with rowStep 130 it
            // moves from 0 to -130 at counter 0 and from -130 to -260 at counter 1; at counter 2
            // no row moves.
            if (counter == 0 || counter == 1) {
                scaleAnim.with(ObjectAnimator.ofFloat(binding.layoutItem3, View.TRANSLATION_Y, -rowStep * counter.toFloat(), -rowStep * (counter + 1).toFloat()))
            }
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    if(!isFinishing) {
                        // Reveals the marker for this row, then either schedules the next row
                        // after 300 ms or, after the third row (nextCounter 3), shrinks the block
                        // after 400 ms.
                        showIconStep(counter)
                        val nextCounter = counter + 1
                        if (nextCounter > 2) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                shrinkLayout()
                            }, 400)
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!isFinishing) {
                                    // nextCounter can only be 1 or 2 here, so the rows follow in
                                    // order: layoutItem2, then layoutItem3.
                                    val animateTo= if (nextCounter == 1) binding.layoutItem2 else binding.layoutItem3
                                    animateIconRow(animateTo, nextCounter)
                                }
                            }, 300)
                        }
                    }
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })

            animatorSet.duration = 650
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.start()
        }
    }
    /**
     * Builds one looping pulse over 1600 ms per cycle, starting after delay ms, and registers it
     * in animators so onStop can cancel it. The listener sets the view visible when the animation
     * starts.
     */
    private fun createPulseAnimator(imageView: View, delay: Long): ObjectAnimator {
        val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, Float.fromBits(1), 1f, Float.fromBits(1))
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, Float.fromBits(1), 1f, Float.fromBits(1))
        val alphaHolder = PropertyValuesHolder.ofFloat(View.ALPHA, Float.fromBits(1), 1f, Float.fromBits(1))

        val animator = ObjectAnimator.ofPropertyValuesHolder(imageView, scaleXHolder, scaleYHolder, alphaHolder).apply {
            addListener(ViewShowAnimatorListener(imageView))
            repeatCount = ValueAnimator.INFINITE
            startDelay = delay
            interpolator = LinearInterpolator()
            duration = 1600
        }
        animators.add(animator)
        return animator
    }
    /**
     * Updates the tip text and sets titleText to the count of rows handled, 1 to 3, then scales
     * the matching divider in over 300 ms; any counter above 1 maps to thirdDivider.
     */
    fun showIconStep(counter: Int) {
        binding.layoutTwo.visibility = View.VISIBLE
        // expandLayout faded the tip out, so its alpha is restored before the new text shows.
        binding.tvNotificationTip.alpha = 1.0f
        binding.tvNotificationTip.text = getString(R.string.notificationbar_spam_notification)
        binding.titleText.text = (counter + 1).toString()

        val iconToShow = when (counter) {
            0 -> binding.firstDivider
            1 -> binding.secondDivider
            else -> binding.thirdDivider
        }
        iconToShow.visibility = View.VISIBLE

        val scaleX = ObjectAnimator.ofFloat(iconToShow, View.SCALE_X, Float.fromBits(1), 1.0f)
        val scaleY = ObjectAnimator.ofFloat(iconToShow, View.SCALE_Y, Float.fromBits(1), 1.0f)

        val animatorSet = AnimatorSet().apply {
            play(scaleX).with(scaleY)
            duration = 300
            interpolator = LinearInterpolator()
        }
        animatorSet.start()
    }
    /**
     * Starts seven pulses in two groups: three begin at once and four after 800 ms. That delay is
     * half of the 1600 ms cycle, so the two groups stay out of step.
     */
    fun startPulseAnimations() {
        createPulseAnimator(binding.iconFive, 0L).start()
        createPulseAnimator(binding.iconSix, 0L).start()
        createPulseAnimator(binding.iconSeven, 0L).start()
        createPulseAnimator(binding.iconEight, 800L).start()
        createPulseAnimator(binding.iconNine, 800L).start()
        createPulseAnimator(binding.iconTen, 800L).start()
        createPulseAnimator(binding.iconEleven, 800L).start()
    }
}
