/*
 * Inflates the charger layout into this view and shows caller-supplied HTML in contentText.
 * setContent parses the string with the compact HTML mode on API 24 and above. Below that it uses
 * the single-argument fromHtml.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.AnimationPinRechargerBinding

class PinChargerView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    private var context: Context = getContext()
    private lateinit var binding: AnimationPinRechargerBinding

    init {
        this.context = context
        initBinding()
    }

    private fun initBinding() {
        try {
            val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = AnimationPinRechargerBinding.inflate(inflater, this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setContent(content: String?) {
        // Null or empty content returns without touching the text, so whatever contentText showed
        // before stays.
        if (!TextUtils.isEmpty(content)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FROM_HTML_MODE_COMPACT separates block-level elements with a single line break
                // rather than two.
                binding.contentText.text = Html.fromHtml(
                    content,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                binding.contentText.text = Html.fromHtml(content)
            }
        }
    }
}
