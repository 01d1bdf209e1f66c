/*
 * Holds the smart-charge settings screen, whose switches mirror AppSettings. onCreate picks the
 * intro panel or the settings body, copies saved values into the switches, and only then attaches
 * listeners, so restoring does not write back or relabel. Each sub-switch listener updates its
 * status text, its colour and its stored flag. The automatic switch drives applyChargeToggles,
 * which sets, enables and persists all three sub-switches together and dims the options block when
 * off. The turn-on button fades out the intro, marks the feature used and turns the automatic mode
 * on.
 */
package com.lorvotec.task.ui.component.smart_charge

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.databinding.ActivitySmartChargerBinding
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import app.utils.CleanFunction.CleanFunctionType

class SmartChargeActivity : BaseActivity<ActivitySmartChargerBinding>(), View.OnClickListener {

    override fun createBinding() = ActivitySmartChargerBinding.inflate(layoutInflater)

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout()
        // Must run before bindToggles. Once listeners exist, setting isChecked would fire them and
        // rewrite the same settings.
        restoreToggles()
        bindToggles()
        binding.toolbar.turnOnText.setOnClickListener(this)
        binding.toolbar.closeIcon.setOnClickListener(this)
        binding.itemLayout.idMenuToolbar.setOnClickListener(this)
        binding.itemLayout.closeButton.setOnClickListener(this)
    }

    private fun restoreToggles() {
        binding.layoutContentSmartCharger.masterSwitch.isChecked = AppSettings.isMasterEnabled()
        binding.layoutContentSmartCharger.autoSwitch.isChecked = AppSettings.isChargeAutoEnabled()
        binding.layoutContentSmartCharger.brightnessSwitch.isChecked = AppSettings.getFlag("recharger brightness")
        binding.layoutContentSmartCharger.bluetoothSwitch.isChecked = AppSettings.getFlag("recharger bluetooth")
        binding.layoutContentSmartCharger.syncSwitch.isChecked = AppSettings.getFlag("recharger synchronized")
        // Controls are only enabled here when automatic mode is saved as on; otherwise they keep
        // whatever state the layout gives them.
        if (AppSettings.isChargeAutoEnabled()) {
            binding.layoutContentSmartCharger.chargeOptions.isEnabled = true
            binding.layoutContentSmartCharger.chargeOptions.alpha = 1f
            binding.layoutContentSmartCharger.brightnessSwitch.isEnabled = true
            binding.layoutContentSmartCharger.bluetoothSwitch.isEnabled = true
            binding.layoutContentSmartCharger.syncSwitch.isEnabled = true
        }
    }

    private fun setupLayout() {
        binding.itemLayout.closeButton.visibility = View.VISIBLE
        // On the first visit (function not yet marked used) only the intro panel shows; after that
        // the settings body shows directly.
        if (!AppSettings.isFunctionUsed(CleanFunctionType.SMART_CHARGE)) {
            binding.toolbar.rootView().visibility = View.VISIBLE
        } else {
            binding.bodyLayout.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        // Dispatches on view id; an id matching no branch, or a null view, does nothing.
        when (view?.id) {
            R.id.ic_close -> {
                finish()
            }

            R.id.id_menu_toolbar -> {
                // The feature is handed to onFunctionSelected and this screen closes.
                onFunctionSelected(CleanFunctionType.SMART_CHARGE)
                finish()
            }

            R.id.tv_turn_on -> {
                // The body appears at once while the intro fades out; onFadeOutEnd then removes
                // the intro from the layout.
                YoYo.with(Techniques.FadeOutUp).duration(1000)
                    .onEnd { onFadeOutEnd(it) }
                    .playOn(binding.toolbar.rootView())
                binding.bodyLayout.visibility = View.VISIBLE
                AppSettings.markFunctionUsed(CleanFunctionType.SMART_CHARGE)
                // If the switch was off, this fires onSmartToggled. The explicit
                // applyChargeToggles call covers the case where it was already on, since the
                // listener fires only on a change.
                binding.layoutContentSmartCharger.autoSwitch.isChecked = true
                applyChargeToggles(isChecked = true)
            }

            R.id.im_back_toolbar -> {
                onBackPressed()
            }
        }
    }

    private fun onFadeOutEnd(animator: Animator?) {
        // GONE, not just faded, so the intro no longer takes up layout space.
        binding.toolbar.rootView().visibility = View.GONE
    }

    private fun bindToggles() {
        binding.layoutContentSmartCharger.masterSwitch.setOnCheckedChangeListener { v, value ->
            onMasterToggled(
                v,
                value
            )
        }
        binding.layoutContentSmartCharger.brightnessSwitch.setOnCheckedChangeListener { v, value ->
            onBrightnessToggled(
                v,
                value
            )
        }
        binding.layoutContentSmartCharger.bluetoothSwitch.setOnCheckedChangeListener { v, value ->
            onBluetoothToggled(
                v,
                value
            )
        }
        binding.layoutContentSmartCharger.syncSwitch.setOnCheckedChangeListener { v, value ->
            onSyncToggled(
                v,
                value
            )
        }
        binding.layoutContentSmartCharger.autoSwitch.setOnCheckedChangeListener { v, value ->
            onSmartToggled(
                v,
                value
            )
        }
    }

    private fun onMasterToggled(view: android.widget.CompoundButton, isChecked: Boolean) {
        // Only stores the master value; no other control depends on it here.
        AppSettings.setMasterEnabled(isChecked)
    }

    private fun onSmartToggled(view: android.widget.CompoundButton, isChecked: Boolean) {
        applyChargeToggles(isChecked)
    }

    private fun onBrightnessToggled(view: android.widget.CompoundButton, isChecked: Boolean) {
        // The label flips between the on and off strings, e.g. checked shows turn_on_auto. The
        // flag stored matches the switch.
        binding.layoutContentSmartCharger.tvStatusBrightness.setText(
            getString(if (isChecked) R.string.turn_on_auto else R.string.turn_off_auto)
        )
        setStatusColor(binding.layoutContentSmartCharger.tvStatusBrightness, isChecked)
        AppSettings.setFlag("recharger brightness", isChecked)
    }

    private fun onBluetoothToggled(view: android.widget.CompoundButton, isChecked: Boolean) {
        binding.layoutContentSmartCharger.tvStatusBluetooth.setText(
            getString(if (isChecked) R.string.disable_bluetooth else R.string.enable_bluetooth)
        )
        setStatusColor(binding.layoutContentSmartCharger.tvStatusBluetooth, isChecked)
        AppSettings.setFlag("recharger bluetooth", isChecked)
    }

    private fun onSyncToggled(view: android.widget.CompoundButton, isChecked: Boolean) {
        binding.layoutContentSmartCharger.tvStatusSync.setText(
            getString(if (isChecked) R.string.disable_auto_sync else R.string.enable_auto_sync)
        )
        setStatusColor(binding.layoutContentSmartCharger.tvStatusSync, isChecked)
        AppSettings.setFlag("recharger synchronized", isChecked)
    }

    /**
     * The first colour is used for enabled statuses, the second for disabled.
     */
    private fun setStatusColor(tv: android.widget.TextView, isEnable: Boolean) {
        tv.setTextColor(
            if (isEnable) ResourcesCompat.getColor(
                resources,
                R.color.color_6ad390,
                null
            ) else ResourcesCompat.getColor(resources, R.color.color_a8a8a8, null)
        )
    }

    /**
     * Saves the automatic mode, then sets and enables or disables each sub-switch. Setting
     * isChecked on a changed switch fires its listener, which updates the label and colour and
     * stores the flag; the setFlag calls below then write the same values again. When off, the
     * options block is disabled and dimmed to 0.6 alpha; when on it is enabled at full opacity.
     */
    private fun applyChargeToggles(isChecked: Boolean) {
        AppSettings.setChargeAutoEnabled(isChecked)
        binding.layoutContentSmartCharger.brightnessSwitch.isChecked = isChecked
        binding.layoutContentSmartCharger.brightnessSwitch.isEnabled = isChecked
        binding.layoutContentSmartCharger.syncSwitch.isChecked = isChecked
        binding.layoutContentSmartCharger.syncSwitch.isEnabled = isChecked
        binding.layoutContentSmartCharger.bluetoothSwitch.isChecked = isChecked
        binding.layoutContentSmartCharger.bluetoothSwitch.isEnabled = isChecked
        AppSettings.setFlag("recharger brightness", isChecked)
        AppSettings.setFlag("recharger bluetooth", isChecked)
        AppSettings.setFlag("recharger synchronized", isChecked)
        if (isChecked) {
            binding.layoutContentSmartCharger.chargeOptions.isEnabled = true
            binding.layoutContentSmartCharger.chargeOptions.alpha = 1f
        } else {
            binding.layoutContentSmartCharger.chargeOptions.isEnabled = false
            binding.layoutContentSmartCharger.chargeOptions.alpha = 0.6f
        }
    }
}
