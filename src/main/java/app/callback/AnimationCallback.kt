package app.callback

interface AnimationCallback {
    /**
     * The animation played to its end.
     */
    fun onAnimationFinished()
}
