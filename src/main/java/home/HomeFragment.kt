/*
 * Shows the home screen: a pager of five tool cards that advances on its own every two seconds, a
 * button for each cleaning function, a star-rating header and a native ad. Each card is built from
 * five parallel lists read at the same position, so functionType, the images, the button texts and
 * the data strings must stay in the same order. Bus events either rebuild all cards or replace one
 * card in place, and then toolItems is resubmitted to the adapter. Auto-scroll uses a Timer on a
 * background thread that posts to a main-looper Handler; onResume starts it, touches and onPause
 * stop it, and onDestroyView cancels it.
 */
package home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import event.AppEvent
import app.adapters.ToolPagerAdapter
import app.base.BaseFragment
import app.cleaner.model.HomeScreenTool
import app.databinding.HomeScreenFragmentBinding
import app.errors.ErrorHandler
import bus.ActionBus
import bus.ActionListener
import app.modules.AnalyticsTracker
import settings.AppSettings
import app.utils.AdBannerHelper
import app.utils.CleanFunction.CleanFunctionType
import app.utils.DeviceStatsProvider
import app.utils.AppUtils
import app.utils.ShortcutHelper
import com.lorvotec.task.ui.component.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import phone.clean.master.cleaner.cleanergo.R
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment<HomeScreenFragmentBinding>(R.layout.fragment_home_screen), ActionListener<Any> {

    /**
     * Star count selected in the header as a float, where 0 means nothing has been chosen yet;
     * onRateSubmitClick refuses to submit while it is 0.
     */
    private var rating = 0f
    /**
     * Page the next auto-scroll tick moves to; advancePage increments it and wraps it to 0 at
     * pageCount, and manual swipes overwrite it through onPageSelected.
     */
    private var currentPage = 0
    /**
     * Card count, captured once in initListeners; advancePage uses it as the wrap point.
     */
    private var pageCount = 0
    private lateinit var timer: Timer
    private lateinit var timerTask: TimerTask
    /**
     * True while a finger is on the pager; toggleAutoScroll reads it to decide whether to cancel
     * the timer or start a new one.
     */
    private var userTouching = false
    private lateinit var runnable: Runnable
    /**
     * Main-looper handler, so the timer's background thread can move the pager on the UI thread;
     * startAutoScroll replaces it on every start.
     */
    var handler = Handler(Looper.getMainLooper())
    private lateinit var pagerAdapter: ToolPagerAdapter
    /**
     * Cards currently shown, one per functionType entry and in the same order; the adapter is
     * handed this same instance each time.
     */
    private var toolItems = ArrayList<HomeScreenTool>()
    private var mToolImageList = arrayListOf(
        R.drawable.ic_group_junk,
        R.drawable.ic_phone_booster_pager_new,
        R.drawable.ic_group_cool_down,
        R.drawable.ic_group_game_booster,
        R.drawable.ic_group_battery_saving
    )
    /**
     * Function of each card by position; a card's index is also its index into the image,
     * button-text and data lists, so all of them must keep five entries in this order.
     */
    private var functionType = arrayListOf(
        CleanFunctionType.JUNK_FILES,
        CleanFunctionType.PHONE_BOOST,
        CleanFunctionType.CPU_COOLER,
        CleanFunctionType.GAME_BOOSTER,
        CleanFunctionType.POWER_SAVING
    )

    /**
     * Button labels by card position; the second and fourth have equal text but start different
     * functions.
     */
    private var mToolButtonTextList =
        arrayListOf("Clean Now", "Boost Now", "Cool Now", "Boost Now", "Save Battery")

    override fun createBinding(view: View): HomeScreenFragmentBinding =
        HomeScreenFragmentBinding.bind(view)

    override fun initViews() {}

    /**
     * Appends one card per data string and pairs it with the type, image and label at the same
     * index; index 4, for example, gives POWER_SAVING with text such as "3 h remaining", built
     * from the companion fields. It never clears toolItems, so callers clear the list first or the
     * cards would repeat.
     */
    private fun loadToolItems() {


        val mToolDataList = arrayListOf(
            DeviceStatsProvider.getCleanedSummary(),
            DeviceStatsProvider.getMemoryAndStorageUsage(requireActivity()),
            DeviceStatsProvider.getCoolingSummary(),
            DeviceStatsProvider.getBoostSummary(),
            "$remainingAmount $remainingUnit remaining"
        )

        for (index in mToolDataList.indices) {
            val tool = HomeScreenTool(
                functionType[index],
                mToolImageList[index],
                mToolDataList[index],
                mToolButtonTextList[index]
            )
            toolItems.add(tool)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription made in initListeners and onResume is dropped only here, when the
        // fragment itself is destroyed rather than only its view.
        ActionBus.getInstance().unsubscribe(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The runnable and the timer are created only by startAutoScroll, so they are checked
        // before use in case onResume never ran.
        if (this::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }
        if (this::timer.isInitialized) {
            timer.cancel()
        }
    }

    override fun onAction(action: Any) {
        when (action) {
            is AppEvent.RemainingChanged -> {
                toolItems.clear()
                remainingAmount = action.amount
                remainingUnit = action.unit
                loadToolItems()
                pagerAdapter.submitList(null)
                pagerAdapter.submitList(toolItems)
            }

            is AppEvent.FunctionUpdated -> {
                // toolItems follows functionType order, so the type's position is also its card
                // position. A type outside the five listed has no card.
                val index = functionType.indexOf(action.functionType)
                if (index < 0) return
                // Drops the stale card and inserts a rebuilt one at the same index, so the order
                // stays aligned with functionType.
                toolItems.removeAt(index)
                when (action.functionType) {
                    CleanFunctionType.JUNK_FILES -> {
                        insertToolItem(DeviceStatsProvider.getCleanedSummary(), index)
                    }

                    CleanFunctionType.CPU_COOLER -> {
                        insertToolItem(DeviceStatsProvider.getCoolingSummary(), index)
                    }

                    CleanFunctionType.GAME_BOOSTER -> {
                        insertToolItem(DeviceStatsProvider.getBoostSummary(), index)
                    }

                    CleanFunctionType.PHONE_BOOST -> {
                        insertToolItem(DeviceStatsProvider.getMemoryAndStorageUsage(requireActivity()), index)
                    }

                    else -> {
                        // Only POWER_SAVING gets here: the index check admits just the five listed
                        // types, and the other four are matched above.
                        insertToolItem("$remainingAmount $remainingUnit remaining", index)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first makes toggleAutoScroll start a fresh timer instead of
        // cancelling.
        userTouching = false
        toggleAutoScroll()
        ActionBus.getInstance().subscribe(this)
    }

    override fun initListeners() {

        loadToolItems()
        ActionBus.getInstance().subscribe(this)
        // Taps on a card button are logged by type and then passed to the host activity, which
        // must be a MainActivity.
        pagerAdapter = ToolPagerAdapter {
            trackBannerClick(it)
            (activity as MainActivity).onFunctionSelected(it)
        }
        pagerAdapter.submitList(toolItems)
        pageCount = toolItems.size
        binding.pager.adapter = pagerAdapter

        // Links the tab indicator to the pager; configureTab leaves each tab as it is.
        TabLayoutMediator(binding.intoTabLayout, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.attach()


        binding.run {
            headerBinding.run {
                // The rating header stays hidden once the app has been rated.
                root.isVisible = !AppSettings.hasRated()
                phoneCleaner.setOnClickListener { onJunkCtaClick(it) }
                gameBoosterLayout.setOnClickListener { onGameBoostClick(it) }
                phoneBooster.setOnClickListener { onPhoneBoostClick(it) }
                binding.cpuCooler.setOnClickListener { onCpuCoolerClick(it) }
                powerSaving.setOnClickListener { onPowerSaveClick(it) }
                createShortcutLayout.setOnClickListener { onCreateShortcutClick(it) }
                firstIcon.setOnClickListener { onRate1Click(it) }
                secondIcon.setOnClickListener { onRate2Click(it) }
                thirdIcon.setOnClickListener { onRate3Click(it) }
                fourthIcon.setOnClickListener { onRate4Click(it) }
                fifthIcon.setOnClickListener { onRate5Click(it) }
                primaryButton.setOnClickListener { onRateSubmitClick(it) }
                secondaryButton.setOnClickListener { onRateRemindClick(it) }
                // ViewPager2 keeps its RecyclerView as child 0, so touches are caught there to
                // pause auto-scroll.
                binding.pager.getChildAt(0)
                    .setOnTouchListener { v, event -> onPagerTouch(v, event) }
                binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            handler.removeMessages(0)
                        }
                    }

                    override fun onPageSelected(pos: Int) {
                        super.onPageSelected(pos)
                        // Keeps the auto-scroll position in step with manual swipes.
                        currentPage = pos
                    }
                })

            }
        }
        loadNativeAd()
    }

    private fun onJunkCtaClick(view: View) {
        AnalyticsTracker.logEvent("Phone_Clean_CTA", "", "")
        (activity as MainActivity).onFunctionSelected(CleanFunctionType.JUNK_FILES)
    }

    private fun onGameBoostClick(view: View) {
        AnalyticsTracker.logEvent("Game_Boost_CTA", "", "")
        (activity as MainActivity).onFunctionSelected(CleanFunctionType.GAME_BOOSTER)
    }

    private fun onPhoneBoostClick(view: View) {
        AnalyticsTracker.logEvent("Phone_Boost_CTA", "", "")
        (activity as MainActivity).onFunctionSelected(CleanFunctionType.PHONE_BOOST)
    }

    private fun onCpuCoolerClick(view: View) {
        AnalyticsTracker.logEvent("CPU_Cooler_CTA", "", "")
        (activity as MainActivity).onFunctionSelected(CleanFunctionType.CPU_COOLER)
    }

    private fun onPowerSaveClick(view: View) {
        AnalyticsTracker.logEvent("Power_Save_CTA", "", "")
        (activity as MainActivity).onFunctionSelected(CleanFunctionType.POWER_SAVING)
    }

    private fun onCreateShortcutClick(view: View) {
        AnalyticsTracker.logEvent("Create_Shortcut_CTA", "", "")
        ShortcutHelper.createMainShortcut(requireActivity())
    }

    private fun onRate1Click(view: View) {
        updateRatingStars(1)
        rating = 1f
    }

    private fun onRate2Click(view: View) {
        updateRatingStars(2)
        rating = 2f
    }

    private fun onRate3Click(view: View) {
        updateRatingStars(3)
        rating = 3f
    }

    private fun onRate4Click(view: View) {
        updateRatingStars(4)
        rating = 4f
    }

    private fun onRate5Click(view: View) {
        updateRatingStars(5)
        rating = 5f
    }

    private fun onRateSubmitClick(view: View) {
        AnalyticsTracker.logEvent("Rating_Rate_Us", "", "")
        // A rating of 0 means no star was picked; a successful submit hides the header.
        if (rating != 0f) {
            AppUtils.rateApp(requireActivity(), rating)
            binding.headerBinding.root.isVisible = false
        } else {
            Toast.makeText(activity, "Select a rating", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRateRemindClick(view: View) {
        AnalyticsTracker.logEvent("Rating_Remind", "", "")
        binding.headerBinding.root.isVisible = false
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {}

    /**
     * Fills stars up to the chosen count and empties the rest; for example, stars = 3 fills
     * indices 0 to 2 and empties 3 and 4. Each position has its own empty and filled drawable.
     */
    private fun updateRatingStars(stars: Int) {
        val emptyStars = listOf(
            R.drawable.ic_rate_1,
            R.drawable.ic_rate_2,
            R.drawable.ic_rate_3,
            R.drawable.ic_rate_4,
            R.drawable.ic_rate_5,
        )
        val filledStars = listOf(
            R.drawable.ic_rate_1_filled,
            R.drawable.ic_rate_2_filled,
            R.drawable.ic_rate_3_filled,
            R.drawable.ic_rate_4_filled,
            R.drawable.ic_rate_5_filled,
        )
        val starViews = listOf(
            binding.headerBinding.firstIcon,
            binding.headerBinding.secondIcon,
            binding.headerBinding.thirdIcon,
            binding.headerBinding.fourthIcon,
            binding.headerBinding.fifthIcon
        )
        for (index in starViews.indices) {
            if (index <= (stars - 1)) {
                starViews[index].setImageResource(filledStars[index])
            } else {
                starViews[index].setImageResource(emptyStars[index])
            }
        }

    }

    /**
     * Rebuilds every card from the current figures.
     */
    fun refreshData() {
        // Same rebuild as for RemainingChanged, but with the remaining figures already stored.
        toolItems.clear()
        loadToolItems()
        pagerAdapter.submitList(null)
        pagerAdapter.submitList(toolItems)
    }

    /**
     * Builds the card for one position from the given text and from the type, image and label at
     * that index, then inserts it. The index must lie between 0 and toolItems.size, which holds
     * after onAction removes the card at that index.
     */
    private fun insertToolItem(toolData: String, index: Int) {
        val tool = HomeScreenTool(
            functionType[index],
            mToolImageList[index],
            toolData,
            mToolButtonTextList[index]
        )
        toolItems.add(index, tool)
        // Submitting null first makes the adapter accept the same list instance again
        pagerAdapter.submitList(null)
        pagerAdapter.submitList(toolItems)
    }

    /**
     * Cancels the timer while the pager is touched; otherwise creates a new one.
     */
    private fun toggleAutoScroll() {
        if (userTouching) {
            timer.cancel()
        } else {
            startAutoScroll()
        }
    }

    // Stops auto-scrolling while the pager is touched and restarts it on release
    private fun onPagerTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                userTouching = true
                toggleAutoScroll()
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                userTouching = false
                toggleAutoScroll()
            }

            else -> {}
        }
        // Returning false leaves the event to the pager, so swiping still works.
        return false
    }

    /**
     * Each start builds a new handler, timer and runnable, so onPause and onDestroyView cancel the
     * latest ones. The task fires first after 2000 ms and then every 2000 ms. It posts advancePage
     * to the main thread because Timer runs on its own thread.
     */
    private fun startAutoScroll() {
        handler = Handler(Looper.getMainLooper())
        timer = Timer()
        runnable = Runnable { advancePage() }

        timerTask = object : TimerTask() {
            override fun run() {
                try {
                    if (binding != null) {
                        handler.post(runnable)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity?.let { ErrorHandler.handle(it) }
                }
            }
        }

        timer.schedule(timerTask, 2000, 2000)
        userTouching = true
    }

    /**
     * Wraps to the first card once the counter reaches pageCount, and moves the pager to the value
     * before the increment. With 5 cards and currentPage 4, it shows card 4 and stores 5; on the
     * next tick it resets to 0 and shows card 0.
     */
    private fun advancePage() {
        if (currentPage == pageCount) {
            currentPage = 0
        }
        binding.pager.setCurrentItem(currentPage++)
    }

    /**
     * Logs a banner-specific event for each card type; any other type logs nothing.
     */
    private fun trackBannerClick(functionType: CleanFunctionType) {
        when (functionType) {
            CleanFunctionType.JUNK_FILES -> AnalyticsTracker.logEvent("Banner_Clean_Now", "", "")
            CleanFunctionType.PHONE_BOOST -> AnalyticsTracker.logEvent("Banner_Boost_Now", "", "")
            CleanFunctionType.CPU_COOLER -> AnalyticsTracker.logEvent("Banner_Cool_Now", "", "")
            CleanFunctionType.GAME_BOOSTER -> AnalyticsTracker.logEvent("Banner_Game_Boost", "", "")
            CleanFunctionType.POWER_SAVING -> AnalyticsTracker.logEvent("Banner_Save_Battery", "", "")

            else -> {}
        }
    }

    fun loadNativeAd() {
        // isAdded guards requireActivity and getString, which throw when the fragment is detached.
        if (isAdded) {
            AdBannerHelper.showNativeAd(
                lifecycle,
                requireActivity(),
                binding.adPlaceHolder,
                getString(R.string.cleaner_home_native),
                getString(R.string.app_native_home_ad_unit),
            )
        }
    }

    companion object {

        /**
         * Shared by all instances and kept after the fragment is gone; read whenever the fifth
         * card's text is built.
         */
        var remainingAmount = ""
        var remainingUnit: String = ""

        /**
         * Attaches an empty argument bundle.
         */
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

    }


}
