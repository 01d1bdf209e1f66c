/*
 * Draws a full grey ring as a track and, over it, a round-capped green arc whose sweep is the
 * progress scaled from 0-100 to 0-360 degrees. setCurrentProgress stores the value and
 * invalidates, so the next onDraw picks it up; both strokes are 8 dp wide.
 */
package com.lorvotec.task.ui.widget.circularprogressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring with a grey track and a green arc from the top, clockwise, for progress out of 100.
 */
class CircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val stroke = 8 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = 0xFFE0E0E0.toInt()
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = 0xFF6AD390.toInt()
    }
    private val oval = RectF()
    private var currentProgress = 0.0

    fun setCurrentProgress(progress: Double) {
        currentProgress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The ring is centred in the padded area and sized to its shorter side minus one stroke,
        // leaving half a stroke on each side: 200x120 px at density 2 gives stroke 16, size 104,
        // left 48, top 8.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - stroke
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        oval.set(left, top, left + size, top + size)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Starting at -90 puts zero at the top; progress 25 sweeps 90 degrees, ending at the 3
        // o'clock position.
        canvas.drawArc(oval, -90f, (360 * currentProgress / MAX_PROGRESS).toFloat(), false, progressPaint)
    }

    /** Turns the current progress into the text shown for it. */
    interface ProgressFormatter {
        fun format(currentProgress: Double): String
    }

    companion object {
        private const val MAX_PROGRESS = 100.0
    }
}
