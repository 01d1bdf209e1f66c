/*
 * Adapts an Animator listener to AnimationCallback by forwarding only the end event as
 * onAnimationFinished; the start, cancel and repeat events do nothing.
 */
package com.lorvotec.task.ui.widget

import android.animation.Animator
import app.callback.AnimationCallback

internal class AnimationEndAdapter(private val callback: AnimationCallback) : Animator.AnimatorListener {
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
