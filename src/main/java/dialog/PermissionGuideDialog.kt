/*
 * Shows a guide dialog that names the special access a Settings screen grants, chosen from the
 * action string passed to newInstance. The action travels in the fragment arguments, while the
 * confirm listener is held in a plain field. onCreateView reads both to fill in the title, the
 * explanation and the two click handlers.
 */
package dialog

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.AskPermissionDialogBinding
import phone.clean.master.cleaner.cleanergo.R

/**
 * Explains which special access the settings screen for the given Settings action grants. The
 * action button dismisses and calls onConfirm; the close icon only dismisses.
 */
class PermissionGuideDialog : DialogFragment() {

    interface OnConfirmListener {
        fun onConfirm()
    }

    private var listener: OnConfirmListener? = null

    companion object {
        private const val ACTION = "permission action"

        /**
         * Build the dialog through this method: one created any other way has no action, so it
         * names write-settings access, and no listener, so its action button only dismisses.
         */
        fun newInstance(action: String, listener: OnConfirmListener): PermissionGuideDialog {
            return PermissionGuideDialog().apply {
                arguments = Bundle().apply { putString(ACTION, action) }
                this.listener = listener
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AskPermissionDialogBinding.inflate(inflater)
        val permission = getString(
            when (arguments?.getString(ACTION)) {
                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS -> R.string.listener_notification_per
                Settings.ACTION_USAGE_ACCESS_SETTINGS -> R.string.usage_access_permission
                Settings.ACTION_ACCESSIBILITY_SETTINGS -> R.string.accessibility_permission
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> R.string.floatint_windown_per
                else -> R.string.write_setting_per
            }
        )
        binding.titleText.text = permission
        binding.contentText.text = getString(R.string.find_and_grant, getString(R.string.app_name), permission)
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.actionText.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        return binding.root
    }
}
