/*
 * Hosts the app's main screen: three pages in a pager that cannot be swiped, switched by a bottom
 * navigation bar, with launch intents and bus actions routed to clean functions. onCreate
 * registers with ActionBus, may start the background service, schedules or cancels the junk
 * reminder, and starts Firebase messaging and an update check. It then builds the pager and
 * navigation before acting on the launch intent. Task info and task list results from the view
 * model reach observers set up in initViews and are only stored as counts in AppSettings. The
 * three broadcast receivers and the bus registration made in onCreate are released in onDestroy.
 */
package com.lorvotec.task.ui.component.main

import adapter.CustomFragmentAdapter
import app.modules.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import bus.ActionBus
import bus.ActionListener
import com.calvetec.pushNotifications.MyFirebaseMessagingService
import com.lorvotec.task.service.ServiceWorker
import com.lorvotec.task.ui.component.browser.BrowserActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.play.core.splitcompat.SplitCompat
import app.databinding.MainBinding
import event.AppEvent
import factory.ViewModelFactory
import home.HomeFragment
import java.util.ArrayList
import java.util.Comparator
import app.cleaner.model.TaskInfo
import app.ui.personal.PersonalFragment
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import app.receiver.BatteryReceiver
import app.receiver.PackageReceiver
import app.receiver.PowerReceiver
import tools.ToolsFragment
import update.UpdateCallback
import update.UpdateManager
import update.UpdateType
import app.utils.CleanFunction
import app.utils.DeviceHelper
import utils.NotificationHelper
import app.utils.observeNonNull
import viewmodel.MainViewModel
import androidx.work.WorkManager

/**
 * Every ActionBus action reaches this activity through onAction, from the register call in
 * onCreate until the unregister call in onDestroy.
 */
class MainActivity : BaseActivity<MainBinding>(), ActionListener<Any> {
    /**
     * Assigned in setupViewPager, so reading it before onCreate reaches that step throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customFragmentAdapter: CustomFragmentAdapter
    /**
     * The same instance is added as pager page 0, so refreshHomeFragment acts on the page the user
     * sees.
     */
    private lateinit var mFragmentHome: HomeFragment
    /**
     * Created in onCreate only while still null, then registered for battery-changed broadcasts.
     */
    private var batteryReceiver: BatteryReceiver? = null
    private val powerReceiver = PowerReceiver()
    private val packageReceiver = PackageReceiver()
    private val tag = "MainActivity"
    private val viewModel: MainViewModel by viewModels { ViewModelFactory() }
    /**
     * Passed to both update checks, the first in onCreate and the retry in onActivityResult.
     */
    private var updateListener: UpdateCallback = UpdateListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreate the pager shows the restored home page, so that one is refreshed.
        mFragmentHome = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment.newInstance()

        ActionBus.getInstance().register(this)

        // Starts the service only when the setting is on and it is not already running, so a
        // recreated activity does not start a second one.
        if (AppSettings.isServiceWorkerEnabled() && !DeviceHelper.isServiceRunning(ServiceWorker::class.java, this)) {
            NotificationHelper.startServiceWorker(this)
        }

        // Schedule the junk reminder unless launched from an alarm or a function shortcut
        if (intent.extras != null) {
            // If extras exist but hold neither key, the reminder is scheduled when the interval is
            // nonzero. If either key is present, nothing is scheduled or cancelled, and with a
            // zero interval the reminder is not cancelled here either.
            if (intent.extras?.containsKey("alarm open funtion") == false &&
                intent.extras?.containsKey("data open function") == false
            ) {
                if (AppSettings.getJunkReminderInterval() != 0) NotificationHelper.scheduleJunkReminder(this, AppSettings.getJunkReminderTime())
            }
        } else if (AppSettings.getJunkReminderInterval() != 0) {
            NotificationHelper.scheduleJunkReminder(this, AppSettings.getJunkReminderTime())
        } else {
            // Reached only with no extras and a zero interval; cancels the unique work named "Junk
            // Reminder" so a reminder scheduled under an earlier setting stops.
            WorkManager.getInstance(this).cancelUniqueWork("Junk Reminder")
        }
        AnalyticsTracker.logEvent("Homepage_load", "homepage", "True")
        initFirebaseMessaging()
        // Any exception from finding the view or starting the check is printed, and startup goes
        // on.
        try {
            val tvUpdate = findViewById<View>(R.id.tvUpdate)
            UpdateManager.checkForUpdate(this, tvUpdate, 41, this.updateListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Order matters. setupBottomNavigation selects navigation_home, which moves the pager, so
        // the adapter must be set first. handleLaunchIntent also changes the selected tab, so it
        // runs after both. BaseActivity has already run initViews.
        setupViewPager()
        setupBottomNavigation()

        handleLaunchIntent()

        // Results arrive through the observers registered in initViews, which only store list
        // sizes.
        viewModel.fetchTaskInfo(this)
        viewModel.fetchTaskList(this)

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        if (batteryReceiver == null) {
            batteryReceiver = BatteryReceiver()
        }

        // Each register call here is matched by an unregister call in onDestroy; removing one side
        // leaves a leaked or unregistered receiver.
        registerReceiver(batteryReceiver, filter)

        val filterPower = IntentFilter()
        filterPower.addAction(Intent.ACTION_POWER_CONNECTED)
        filterPower.addAction(Intent.ACTION_POWER_DISCONNECTED)
        registerReceiver(powerReceiver, filterPower)

        Log.i(tag, "Broadcast Receiver: batteryReceiver Registered")

        val packageFilter = IntentFilter()
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package added and removed broadcasts carry a package: data URI, so without this scheme
        // the filter would match none of them.
        packageFilter.addDataScheme("package")

        registerReceiver(packageReceiver, packageFilter)
    }

    /**
     * Checks the launch extras in a fixed order: result screen, then function, then alarm
     * function, then the deep clean flag. Only the first one that resolves acts. Each missing int
     * extra falls back to 0, and a null from fromValue passes control to the next case.
     */
    private fun handleLaunchIntent() {
        val result =
            CleanFunction.fromValue(intent.getIntExtra("data open result screen", 0))
        if (result != null) {
            openResultScreen(result)
        } else {
            val function =
                CleanFunction.fromValue(intent.getIntExtra("data open function", 0))
            if (function != null) {
                // If the function is in either tool list, the tools tab is selected first, then
                // onFunctionSelected runs. A function in neither list opens with the home tab
                // still selected.
                for (type in CleanFunction.toolFunctions()) {
                    if (type == function) {
                        binding.bottomControlView.selectedItemId = R.id.navigation_tools
                        break
                    }
                }
                for (type in CleanFunction.extraToolFunctions()) {
                    if (type == function) {
                        binding.bottomControlView.selectedItemId = R.id.navigation_tools
                        break
                    }
                }
                onFunctionSelected(function)
            } else {
                val alarmFunction =
                    CleanFunction.fromValue(intent.getIntExtra("alarm open funtion", 0))
                if (alarmFunction != null) {
                    onFunctionSelected(alarmFunction)
                    // For alarm launches, the notification tied to the chosen function is
                    // cancelled. PHONE_BOOST, CPU_COOLER and POWER_SAVING also set the same
                    // cooldown, while JUNK_FILES only cancels its notification.
                    if (alarmFunction == CleanFunction.CleanFunctionType.PHONE_BOOST) {
                        NotificationHelper.cancelNotification(10004, applicationContext)
                        AppSettings.setFunctionCooldownTime(7200000L)
                    } else if (alarmFunction == CleanFunction.CleanFunctionType.CPU_COOLER) {
                        NotificationHelper.cancelNotification(10005, this)
                        AppSettings.setFunctionCooldownTime(7200000L)
                    } else if (alarmFunction == CleanFunction.CleanFunctionType.POWER_SAVING) {
                        NotificationHelper.cancelNotification(10006, applicationContext)
                        AppSettings.setFunctionCooldownTime(7200000L)
                    } else if (alarmFunction == CleanFunction.CleanFunctionType.JUNK_FILES) {
                        NotificationHelper.cancelNotification(10007, applicationContext)
                    }
                } else {
                    // The deep clean flag is read only when none of the three int extras resolves
                    // to a function.
                    if (intent.getBooleanExtra("result deep clean data", false)
                    ) {
                        binding.bottomControlView.selectedItemId = R.id.navigation_tools
                        openResultScreen(CleanFunction.CleanFunctionType.DEEP_CLEAN)
                    }
                }
            }
        }
    }


    private fun setupBottomNavigation() {
        // The listener is set before selectedItemId, so the assignment runs onNavItemSelected,
        // which moves the pager to page 0 and sets the home icons.
        binding.bottomControlView.setOnItemSelectedListener { item -> onNavItemSelected(item) }
        binding.bottomControlView.selectedItemId = R.id.navigation_home
        // With no tint list, the checked and unchecked drawables show in their own colors instead
        // of being tinted by selection state.
        binding.bottomControlView.itemIconTintList = null
    }


    /**
     * Each tab sets the pager page by index and swaps the three menu icons so only the selected
     * item shows its checked icon. Menu index, pager index and addFragment order must agree.
     * Returning true lets the bar mark the item selected, and an unknown id returns false.
     */
    private fun onNavItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> {
                binding.viewPagerHome.setCurrentItem(0)
                binding.bottomControlView.menu.getItem(0)
                    .setIcon(R.drawable.ic_home_checked)
                binding.bottomControlView.menu.getItem(1)
                    .setIcon(R.drawable.ic_toolbox_unchecked)
                binding.bottomControlView.menu.getItem(2)
                    .setIcon(R.drawable.ic_user_unchecked)
                return true
            }
            R.id.navigation_tools -> {
                // Only the tools and personal tabs log a click event; selecting home logs nothing.
                AnalyticsTracker.logEvent("ToolBox_Click", "", "")
                binding.viewPagerHome.setCurrentItem(1)
                binding.bottomControlView.menu.getItem(1)
                    .setIcon(R.drawable.ic_toolbox_checked)
                binding.bottomControlView.menu.getItem(0)
                    .setIcon(R.drawable.ic_home_unchecked)
                binding.bottomControlView.menu.getItem(2)
                    .setIcon(R.drawable.ic_user_unchecked)
                return true
            }

            R.id.navigation_personal -> {
                AnalyticsTracker.logEvent("Profile_Click", "", "")
                binding.viewPagerHome.setCurrentItem(2)
                binding.bottomControlView.menu.getItem(2)
                    .setIcon(R.drawable.ic_user_checked)
                binding.bottomControlView.menu.getItem(0)
                    .setIcon(R.drawable.ic_home_unchecked)
                binding.bottomControlView.menu.getItem(1)
                    .setIcon(R.drawable.ic_toolbox_unchecked)
                return true
            }
        }
        return false
    }

    private fun setupViewPager() {
        customFragmentAdapter = CustomFragmentAdapter(supportFragmentManager, lifecycle)
        customFragmentAdapter.addFragment(mFragmentHome, getString(R.string.title_home))
        customFragmentAdapter.addFragment(ToolsFragment.newInstance(), getString(R.string.title_tool))
        customFragmentAdapter.addFragment(
            PersonalFragment.newInstance(), getString(R.string.title_personal)
        )
        // With swiping off, pages change only through the navigation bar, so the icons set in
        // onNavItemSelected always match the visible page.
        binding.viewPagerHome.isUserInputEnabled = false
        // The limit equals the page count, three here, so every page stays created once shown and
        // keeps its state across tab switches.
        binding.viewPagerHome.offscreenPageLimit = customFragmentAdapter.itemCount
        binding.viewPagerHome.adapter = customFragmentAdapter
    }

    override fun createBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        observeNonNull(viewModel.taskInfoData, ::taskInfo)
        observeNonNull(viewModel.taskListData, ::taskList)
    }

    /**
     * A CleanFunctionType opens that function, and RefreshHome refreshes the home page after a
     * delay. Any other action is ignored.
     */
    override fun onAction(action: Any) {
        when (action) {
            is CleanFunction.CleanFunctionType -> {
                onFunctionSelected(action)
            }

            is AppEvent.RefreshHome -> {
                // Runs refreshHomeFragment on the main thread 1000 ms after the event arrives.
                Handler(Looper.getMainLooper()).postDelayed({ refreshHomeFragment() }, 1000)
            }
        }
    }

    private fun initFirebaseMessaging() {
        // A successful token fetch is only logged, and failures go to onTokenError.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            try {
                if (it.isSuccessful) {
                    Log.i("TAG", "token received")
                }
            } catch (e: Exception) {
                // token logging is best-effort
            }
        }.addOnFailureListener { onTokenError(it) }

        val myFirebaseMessagingService = MyFirebaseMessagingService()
        myFirebaseMessagingService.initialize(this, "LorvoTec", true)
        // Hands the launch intent to the messaging helper together with the BrowserActivity and
        // MainActivity classes.
        myFirebaseMessagingService.handleNotificationIntent(
            this,
            intent,
            BrowserActivity::class.java,
            MainActivity::class.java,
            ""
        )
    }

    private fun onTokenError(e: Exception) {}

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super so this activity can reach code and resources from modules installed at
        // runtime.
        SplitCompat.installActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the update flow returns anything other than RESULT_OK, the check runs again with
        // the same arguments, so a declined or failed update is offered again.
        if (requestCode == UpdateManager.requestCode) {
            if (resultCode != RESULT_OK) {
                val tvUpdate = findViewById<View>(R.id.tvUpdate)
                UpdateManager.checkForUpdate(this, tvUpdate, 41, this.updateListener)
            }
        }
    }

    override fun onBackPressed() {
        // Back from tools or personal goes home through the bar, which runs onNavItemSelected. On
        // home it shows the exit dialog instead of finishing at once.
        if (binding.viewPagerHome.currentItem != 0) {
            binding.bottomControlView.selectedItemId = R.id.navigation_home
        } else DeviceHelper.showExitDialog(this, lifecycle)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActionBus.getInstance().unregister(this)
        Log.d("ServiceWorker", "Broadcast Receiver: batteryReceiver Unregistered")
        // batteryReceiver is non-null here because onCreate creates it before registering.
        unregisterReceiver(batteryReceiver)
        unregisterReceiver(powerReceiver)
        unregisterReceiver(packageReceiver)
    }

    private class UpdateListener : UpdateCallback {
        override fun onUpdateAvailable(updateType: UpdateType) {
            // neither update type needs extra handling here
            when (updateType) {
                UpdateType.SOFT_UPDATE -> {
                }
                UpdateType.HARD_UPDATE -> {
                }
            }
        }
    }

    /**
     * A NullPointerException from refreshData is printed and does not end the delayed refresh with
     * a crash.
     */
    private fun refreshHomeFragment() {
        try {
            mFragmentHome.refreshData()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun taskInfo(t: ArrayList<TaskInfo>?) {
        // A null list leaves the stored count unchanged.
        if (t != null) {
            // Sorts in place by title, ignoring case. A null title on either side compares as the
            // text "null".
            t.sortWith(Comparator { o1, o2 -> o1.title.toString().compareTo(o2.title.toString(), true) })
            // The count is stored as a decimal string; for example, 12 items are saved as "12".
            AppSettings.setTaskInfoCount(t.size.toString())
        }
    }

    private fun taskList(t: List<TaskInfo>) {
        // The size is taken unsorted and stored as a string, so an empty list stores "0".
        AppSettings.setTaskListCount(t.size.toString())
    }
}
