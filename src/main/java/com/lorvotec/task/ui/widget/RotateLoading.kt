/*
 * Draws a white 270-degree arc with rounded ends and spins it endlessly with a view animation
 * started in the constructor. The stroke is 3 dp, converted with the screen density.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * An arc that spins from the moment it is created until stop or hide.
 */
class RotateLoading(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val bounds = RectF()

    init {
        // Pivoting at 0.5 of the view's own width and height turns the arc around its centre; 1000
        // ms per turn with a linear interpolator gives a steady speed.
        startAnimation(
            RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by the full stroke width keeps the outer half of the stroke inside the view,
        // e.g. a 3 px stroke on a 100 px view gives bounds 3..97.
        val inset = paint.strokeWidth
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, 0f, 270f, false, paint)
    }

    /**
     * Stops the spin; the arc stays on screen.
     */
    fun stop() = clearAnimation()

    fun hide() {
        stop()
        visibility = GONE
    }
}
