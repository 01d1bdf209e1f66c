/*
 * Shows the personal tab: four rows open settings, a store link to more apps, a share action or a
 * rate dialog, and a native ad is requested into a placeholder. BaseFragment is given the layout,
 * and createBinding supplies the binding that initListeners reads. The fragment is the one click
 * listener for all four rows and tells them apart by view id in onClick.
 */
package app.ui.personal

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.PersonalBinding
import app.modules.AnalyticsTracker
import app.utils.AdBannerHelper
import app.utils.AppUtils
import com.lorvotec.task.ui.component.setting.SettingActivity
import phone.clean.master.cleaner.cleanergo.R

/**
 * Instances come from newInstance(); the no-argument constructor stays public so the fragment
 * manager can re-create the fragment.
 */
class PersonalFragment : BaseFragment<PersonalBinding>(R.layout.fragment_personal), View.OnClickListener {
    companion object {
        fun newInstance(): PersonalFragment {
            val fragment = PersonalFragment()
            val bundle = Bundle()
            // An empty Bundle is attached, so arguments is non-null though no values are passed.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {

    }

    override fun initListeners() {
        binding.settingsCardLayout.setOnClickListener(this)
        binding.otherApplicationLayout.setOnClickListener(this)
        binding.shareWithLayout.setOnClickListener(this)
        binding.rateUsLayout.setOnClickListener(this)
        // The lifecycle and the placeholder are passed along, and both string resources are read
        // here while the fragment is attached.
        AdBannerHelper.showNativeAd(
            lifecycle, requireActivity(), binding.adPlaceHolder,
            getString(R.string.cleaner_personal_native),
            getString(R.string.app_native_personal_ad_unit)
        )
    }

    override fun onClick(view: View?) {
        // A null view, or an id outside these four, does nothing; only settings and other apps log
        // an analytics event.
        when (view?.id) {
            R.id.settings_card_layout -> {
                AnalyticsTracker.logEvent("Profile_Settings", "", "")
                val intent = Intent(context, SettingActivity::class.java)
                startActivity(intent)
            }
            R.id.other_application_layout -> {
                AnalyticsTracker.logEvent("AppOpen", "", "")
                AppUtils.openLink(requireContext(), getString(R.string.link_store_more_app))
            }

            R.id.share_with_layout -> {
                AppUtils.shareApp(requireContext())
            }
            R.id.rate_us_layout -> {
                AppUtils.showRateDialog(requireActivity()) {

                }
            }
        }
    }

    override fun createBinding(view: View): PersonalBinding = PersonalBinding.bind(view)
}
