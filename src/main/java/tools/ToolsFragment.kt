/*
 * Shows the Tools tab as a set of cards, plus a native ad in a placeholder. Each card hands its
 * function type to the host MainActivity when tapped. initViews hides three cards, and
 * initListeners wires the rest from a card-to-function map and starts the ad.
 */
package tools

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.FragmentToolBinding
import app.utils.AdBannerHelper
import app.utils.CleanFunction.CleanFunctionType
import com.lorvotec.task.ui.component.main.MainActivity
import phone.clean.master.cleaner.cleanergo.R

/**
 * The Tools tab: one card per function, each opening it, and a native ad.
 */
class ToolsFragment : BaseFragment<FragmentToolBinding>(R.layout.fragment_tool) {

    override fun createBinding(view: View): FragmentToolBinding = FragmentToolBinding.bind(view)

    override fun initViews() {
        // App lock, permission manager and VPN have no function behind them, so their cards stay hidden.
        binding.appLockLayout.visibility = View.GONE
        binding.permManagerLayout.visibility = View.GONE
        binding.vpnLayout.visibility = View.GONE
    }

    override fun initListeners() {
        // Each card is listed once here, so adding a function needs only a new pair; the three
        // hidden cards get no listener.
        val cards = mapOf(
            binding.junkFilesLayout to CleanFunctionType.JUNK_FILES,
            binding.phoneBoostLayout to CleanFunctionType.PHONE_BOOST,
            binding.cpuCoolerLayout to CleanFunctionType.CPU_COOLER,
            binding.powerSavingLayout to CleanFunctionType.POWER_SAVING,
            binding.gameBoosterLayout to CleanFunctionType.GAME_BOOSTER,
            binding.smartChargeLayout to CleanFunctionType.SMART_CHARGE,
            binding.notificationManagerLayout to CleanFunctionType.NOTIFICATION_MANAGER,
            binding.uninstallLayout to CleanFunctionType.APP_UNINSTALL,
            binding.browserLayout to CleanFunctionType.BROWSER
        )
        for ((card, function) in cards) {
            // The host must be a MainActivity; any other activity makes the tap throw
            // ClassCastException.
            card.setOnClickListener { (activity as MainActivity).onFunctionSelected(function) }
        }
        // adPlaceHolder is nullable because not every layout variant of fragment_tool has it;
        // without it no ad is requested.
        binding.adPlaceHolder?.let {
            AdBannerHelper.showNativeAd(
                lifecycle, requireActivity(), it,
                getString(R.string.cleaner_home_native),
                getString(R.string.app_native_home_ad_unit)
            )
        }
    }

    companion object {
        fun newInstance(): ToolsFragment {
            val fragment = ToolsFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
