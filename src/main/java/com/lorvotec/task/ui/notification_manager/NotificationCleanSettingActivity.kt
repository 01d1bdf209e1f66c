/*
 * Shows the notification cleaner settings: the cleaner mode switch, and the installed apps split
 * into social apps and others, each list with its own "all" switch. onCreate wires the switches
 * and adapters and asks the view model for the app list; showApps then fills both lists, marks the
 * saved packages and shows the content. Every toggle, single or "all", saves the full set of
 * checked packages and asks a running NotificationService to refresh its notifications.
 */
package com.lorvotec.task.ui.notification_manager

import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import app.cleaner.model.TaskInfo
import app.cleaner.model.TaskResult
import app.cleaner.ui.SelectorStyle
import app.databinding.ActivityCleanNotificationSettingBinding
import app.tasklist.TaskListAdapter
import app.utils.observeNonNull
import app.viewmodel.NotificationViewModel
import com.lorvotec.task.service.NotificationService
import factory.ViewModelFactory
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings

/**
 * Notification cleaner settings. The clean-notification switch is the cleaner mode; the app
 * switches, social apps and the others in two lists each with an "all" switch, choose the packages
 * whose notifications NotificationService blocks. Every change is saved at once and the service
 * refreshes.
 */
class NotificationCleanSettingActivity : BaseActivity<ActivityCleanNotificationSettingBinding>() {

    private val viewModel: NotificationViewModel by viewModels { ViewModelFactory() }
    private val socialApps = ArrayList<TaskInfo>()
    private val otherApps = ArrayList<TaskInfo>()
    private lateinit var socialAdapter: TaskListAdapter
    private lateinit var otherAdapter: TaskListAdapter

    override fun createBinding() = ActivityCleanNotificationSettingBinding.inflate(layoutInflater)

    override fun initViews() {
        // The observer is registered here while the load starts in onCreate; showApps needs both
        // adapters, which onCreate creates.
        observeNonNull(viewModel.getAppListLiveData(), ::showApps)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutToolbar.backButton.visibility = View.VISIBLE
        binding.layoutToolbar.backButton.setOnClickListener { onBackPressed() }
        binding.layoutToolbar.titleText.text = getString(R.string.notification_manager)

        // The click listener reads isChecked after the switch has toggled, so the saved mode
        // matches what the user sees.
        binding.swCleanNotification.isChecked = AppSettings.isNotificationMode()
        binding.swCleanNotification.setOnClickListener {
            AppSettings.setNotificationMode(binding.swCleanNotification.isChecked)
            NotificationService.getInstance()?.refreshNotifications()
        }

        // Each single toggle in either list saves every checked package from both lists.
        socialAdapter = TaskListAdapter(SelectorStyle.SWITCH, packageManager) { savePackages() }
        otherAdapter = TaskListAdapter(SelectorStyle.SWITCH, packageManager) { savePackages() }
        binding.rcvSocialNetwork.adapter = socialAdapter
        binding.rcvThirdParty.adapter = otherAdapter
        binding.swNetworkAll.setOnClickListener {
            checkAll(socialApps, socialAdapter, binding.swNetworkAll.isChecked)
        }
        binding.swThirdAppAll.setOnClickListener {
            checkAll(otherApps, otherAdapter, binding.swThirdAppAll.isChecked)
        }

        binding.llListApp.visibility = View.GONE
        binding.googleProgress.visibility = View.VISIBLE
        viewModel.loadAppListNotification(this)
    }

    // Splits the loaded apps by their declared category and marks the saved packages.
    private fun showApps(result: TaskResult) {
        // Any other result is ignored, which leaves the progress bar showing and the list hidden.
        if (result !is TaskResult.SuccessTaskInfo) return
        val saved = AppSettings.getSavedPackages()
        socialApps.clear()
        otherApps.clear()
        for (app in result.taskInfo) {
            app.isChecked = saved.contains(app.appInfo?.packageName)
            // CATEGORY_SOCIAL exists only from API 26, so on older devices every app goes to the
            // other list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && app.appInfo?.category == ApplicationInfo.CATEGORY_SOCIAL) {
                socialApps.add(app)
            } else {
                otherApps.add(app)
            }
        }
        // Copies are passed, so clearing the backing lists on the next load does not change the
        // lists already handed over.
        socialAdapter.submitList(socialApps.toList())
        otherAdapter.submitList(otherApps.toList())
        binding.llNetworkApp.visibility = if (socialApps.isEmpty()) View.GONE else View.VISIBLE
        binding.llThirdApp.visibility = if (otherApps.isEmpty()) View.GONE else View.VISIBLE
        updateAllSwitches()
        binding.googleProgress.visibility = View.GONE
        binding.llListApp.visibility = View.VISIBLE
    }

    private fun checkAll(apps: List<TaskInfo>, adapter: TaskListAdapter, checked: Boolean) {
        apps.forEach { it.isChecked = checked }
        // Items were changed in place, so the whole adapter is redrawn.
        adapter.notifyDataSetChanged()
        savePackages()
    }

    private fun updateAllSwitches() {
        // An empty list shows its "all" switch off; with three social apps and two checked, it is
        // also off.
        binding.swNetworkAll.isChecked = socialApps.isNotEmpty() && socialApps.all { it.isChecked }
        binding.swThirdAppAll.isChecked = otherApps.isNotEmpty() && otherApps.all { it.isChecked }
    }

    private fun savePackages() {
        // Replaces the saved set with the checked packages from both lists; apps without appInfo
        // are left out.
        AppSettings.setSavedPackages((socialApps + otherApps).filter { it.isChecked }.mapNotNull { it.appInfo?.packageName })
        updateAllSwitches()
        // getInstance may return null when the service is not running; then only the saved
        // settings change.
        NotificationService.getInstance()?.refreshNotifications()
    }
}
