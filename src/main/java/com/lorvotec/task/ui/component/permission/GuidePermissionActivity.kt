/*
 * Shows a brief guide screen that tells the user which entry to find and grant on a system
 * settings page, with the entry chosen by the Settings action string passed in the launch intent.
 * Callers use start, which stores that action under PERMISSION. onCreate makes the close icon and
 * the whole root layout close the screen, schedules a self-close after four seconds, and then
 * fills in the hint text.
 */
package com.lorvotec.task.ui.component.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.base.BaseActivity
import app.databinding.GuideSettingActivityBinding
import phone.clean.master.cleaner.cleanergo.R

class GuidePermissionActivity : BaseActivity<GuideSettingActivityBinding>() {
    companion object {

        /**
         * Intent extra key whose value is a Settings action string; updatePermissionHint matches
         * it against five actions.
         */
        const val PERMISSION = "permission name"

        /**
         * Works from any Context; a null permissionName is still put, and it later matches no hint
         * branch.
         */
        fun start(mContext: Context, permissionName: String?) {
            mContext.apply {
                Intent(this, GuidePermissionActivity::class.java).also {
                    it.putExtra(PERMISSION, permissionName)
                    startActivity(it)
                }
            }
        }
    }

    private fun updatePermissionHint() {
        // toString turns a missing extra into the text "null", which matches no branch, so
        // contentText keeps the layout's own text.
        val permissionName = intent.getStringExtra(PERMISSION).toString()

        // Each branch fills find_and_grant with the app name and one permission label, e.g.
        // ACTION_USAGE_ACCESS_SETTINGS gives the usage_access_permission label.
        when (permissionName) {
            Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS ->
                binding.contentText.text = getString(
                    R.string.find_and_grant,
                    getString(R.string.app_name),
                    getString(R.string.listener_notification_per)
                )

            Settings.ACTION_USAGE_ACCESS_SETTINGS ->
                binding.contentText.text = getString(
                    R.string.find_and_grant,
                    getString(R.string.app_name),
                    getString(R.string.usage_access_permission)
                )

            Settings.ACTION_ACCESSIBILITY_SETTINGS ->
                binding.contentText.text = getString(
                    R.string.find_and_grant,
                    getString(R.string.app_name),
                    getString(R.string.accessibility_permission)
                )

            Settings.ACTION_MANAGE_OVERLAY_PERMISSION ->
                binding.contentText.text = getString(
                    R.string.find_and_grant,
                    getString(R.string.app_name),
                    getString(R.string.floatint_windown_per)
                )

            Settings.ACTION_MANAGE_WRITE_SETTINGS ->
                binding.contentText.text = getString(
                    R.string.find_and_grant,
                    getString(R.string.app_name),
                    getString(R.string.write_setting_per)
                )
        }
    }

    override fun createBinding(): GuideSettingActivityBinding {
        return GuideSettingActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val handler = Handler(Looper.getMainLooper())
        binding.closeIcon.setOnClickListener {
            finish()
        }
        binding.rootLayout.setOnClickListener {
            // handle outside alert click
            finish()
        }

        // The screen closes itself 4000 ms after creation even if the user never taps it.
        handler.postDelayed({
                                finish()
                            }, 4000L)

        updatePermissionHint()
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    override fun initViews() {}
}
