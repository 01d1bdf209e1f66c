/*
 * Sets the given view visible when the animation it listens to starts; end, cancel and repeat do
 * nothing, so it never hides the view again.
 */
package com.lorvotec.task.ui.notification_manager

import android.animation.Animator
import android.view.View

class ViewShowAnimatorListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
