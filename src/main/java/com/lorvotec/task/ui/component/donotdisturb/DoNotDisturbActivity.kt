/*
 * Shows and edits the do-not-disturb settings kept in AppSettings: an on/off flag plus start and
 * stop times, each stored as hour * 100 + minute. onCreate wires the click listeners and the
 * toolbar, then bindState copies the stored values into the views. onClick either flips the flag
 * or opens a 24-hour TimePickerDialog, whose callback writes the picked time back to AppSettings
 * and updates its label. setSwitchEnabled is shared by bindState and the toggle branch, so the
 * colours, the switch and the clickable rows always match the flag.
 */
package com.lorvotec.task.ui.component.donotdisturb

import android.app.TimePickerDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity
import app.databinding.ActivityDoNotDisturbBinding
import app.utils.ShortcutHelper
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings

class DoNotDisturbActivity : BaseActivity<ActivityDoNotDisturbBinding>(), View.OnClickListener {

    override fun createBinding() = ActivityDoNotDisturbBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        bindState()
    }

    override fun initViews() {}

    /**
     * All three rows send their clicks to onClick, which tells them apart by view id; the toolbar
     * icon acts as a back button.
     */
    private fun setupViews() {
        binding.rlDnd.setOnClickListener(this)
        binding.rlDndStart.setOnClickListener(this)
        binding.rlDndStop.setOnClickListener(this)

        binding.layoutToolbar.ivIcon.visibility = View.VISIBLE
        binding.layoutToolbar.ivIcon.setOnClickListener { onBackPressed() }
        binding.layoutToolbar.ivIcon.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, null), PorterDuff.Mode.SRC_IN)

        binding.layoutToolbar.tvTitle.text = getString(R.string.do_not_disturb)
        binding.layoutToolbar.tvTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    }

    private fun bindState() {
        binding.tvDndStartTime.text = ShortcutHelper.formatHoursMinutesAlt(AppSettings.dndStartTime)
        binding.tvDndStopTime.text = ShortcutHelper.formatHoursMinutes(AppSettings.dndStopTime)
        // This applies the enabled or disabled look, including whether the time rows can be tapped
        // at all.
        setSwitchEnabled(AppSettings.dndEnabled)

        if (AppSettings.dndEnabled) {
            binding.tvEnable.text = getString(R.string.on)
        } else {
            binding.tvEnable.text = getString(R.string.off)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_DND -> {
                // Each branch updates the look and label first and then stores the new flag, which
                // is read the next time bindState runs.
                if (AppSettings.dndEnabled) {
                    setSwitchEnabled(false)
                    binding.tvEnable.text = getString(R.string.off)
                    AppSettings.dndEnabled = false
                } else {
                    binding.tvEnable.text = getString(R.string.on)
                    setSwitchEnabled(true)
                    AppSettings.dndEnabled = true
                }
            }
            R.id.rl_DND_start -> {
                // Times are stored as hour * 100 + minute
                val startTime = AppSettings.dndStartTime
                // For a stored 2230, the picker opens at 22:30 (2230 / 100 = 22, 2230 % 100 = 30);
                // the final true selects 24-hour mode.
                TimePickerDialog(
                    this,
                    { _, hour, minute ->
                        AppSettings.dndStartTime = hour * 100 + minute
                        // Zero-padding keeps the label at two digits each, so hour 7 and minute 5
                        // give "07:05".
                        val startTimeString = String.format("%02d", hour) + ":" + String.format("%02d", minute)
                        binding.tvDndStartTime.text = startTimeString
                    },
                    startTime / 100,
                    startTime % 100,
                    true
                ).apply {
                    setTitle(getString(R.string.start_at))
                }.show()
            }
            // Uses the same hour * 100 + minute encoding as the start row, for example 645 opens
            // the picker at 6:45.
            R.id.rl_DND_stop -> {
                val stopTime = AppSettings.dndStopTime
                TimePickerDialog(
                    this,
                    { _, hour, minute ->
                        AppSettings.dndStopTime = hour * 100 + minute
                        val stopTimeString = String.format("%02d", hour) + ":" + String.format("%02d", minute)
                        binding.tvDndStopTime.text = stopTimeString
                    },
                    stopTime / 100,
                    stopTime % 100,
                    true
                ).apply {
                    setTitle(getString(R.string.stop_at))
                }.show()
            }
        }
    }

    /**
     * Applies the on or off look: accent colours when enabled, grey when disabled. The start and
     * stop rows are made clickable only while enabled.
     */
    private fun setSwitchEnabled(isEnable: Boolean) {
        // The start and stop rows are disabled while off, and disabled views do not deliver
        // clicks, so the time pickers cannot open until the flag is on.
        if (isEnable) {
            binding.tvEnable.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.swDnd.isChecked = isEnable
            binding.rlDndStart.isEnabled = true
            binding.rlDndStop.isEnabled = true
            binding.tvDndStartTime.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.tvDndStopTime.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.tvDndStart.setTextColor(ContextCompat.getColor(this, R.color.text_color))
            binding.tvDndStop.setTextColor(ContextCompat.getColor(this, R.color.text_color))
        } else {
            binding.tvEnable.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            binding.swDnd.isChecked = isEnable
            binding.rlDndStart.isEnabled = false
            binding.rlDndStop.isEnabled = false
            binding.tvDndStartTime.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            binding.tvDndStopTime.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            binding.tvDndStart.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            binding.tvDndStop.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }
    }
}
