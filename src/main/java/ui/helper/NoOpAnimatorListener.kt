/*
 * Gives every Animator.AnimatorListener callback, including the overloads that take
 * isDisappearing, an empty body, so open subclasses override only the callbacks they need.
 */
package ui.helper

import android.animation.Animator

open class NoOpAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationStart(animation: Animator, isDisappearing: Boolean) {}

    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator, isDisappearing: Boolean) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
