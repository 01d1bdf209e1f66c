/*
 * Plays the cleaning animation and, on top of it, zooms out each junk item's icon one after
 * another. It steps through the list with delayed posts on the view's own handler, and each step
 * schedules the next, so the list and the done callback are passed along rather than kept in
 * fields.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.cleaner.model.ChildItem
import app.databinding.LayoutAnimationJunkCleanBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import phone.clean.master.cleaner.cleanergo.R

/**
 * The junk clean animation: shows each item's icon in turn while the clean animation plays.
 */
class CleanJunkFileView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val binding = LayoutAnimationJunkCleanBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the items' icons one per stepMillis, then calls done.
     */
    fun startClean(items: List<ChildItem>, stepMillis: Int, done: () -> Unit) {
        visibility = VISIBLE
        binding.avCleanFile.playAnimation()
        showItem(items, 0, stepMillis.toLong(), done)
    }

    private fun showItem(items: List<ChildItem>, index: Int, stepMillis: Long, done: () -> Unit) {
        // An empty list stops the animation and calls done at once; otherwise done runs one step
        // after the last icon, e.g. 3 items at 500 ms end about 1.5 s after startClean.
        if (index >= items.size) {
            binding.avCleanFile.cancelAnimation()
            done()
            return
        }
        binding.imIconApp.setImageDrawable(
            items[index].icon ?: ContextCompat.getDrawable(context, R.drawable.ic_description_white_24dp)
        )
        YoYo.with(Techniques.ZoomOut).duration(stepMillis).playOn(binding.imIconApp)
        postDelayed({ showItem(items, index + 1, stepMillis, done) }, stepMillis)
    }
}
