/*
 * Lists the installed apps in two groups and lets a row uninstall the app or open its settings
 * page. onResume shows the progress bar and asks InstalledAppsLoader for the apps; onAppsLoaded
 * splits them on a background thread and hands the two groups to the UI thread, where showGroups
 * stores them and builds a new adapter. The two row actions look up the package by group and child
 * position in the stored groups.
 */
package com.lorvotec.task.ui.component.app_uninstall

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.base.BaseActivity
import app.callback.AppListListener
import app.cleaner.model.GroupItemAppManager
import app.databinding.AppManagerBinding
import app.utils.CleanFunction.CleanFunctionType
import app.utils.InstalledAppsLoader
import appmanager.AppManagerAdapter
import phone.clean.master.cleaner.cleanergo.R

/**
 * Installed apps in two groups: user apps, which can be uninstalled, and system apps. A row opens
 * the app's details in the system settings. The list is loaded again on every return.
 */
class AppManagerActivity : BaseActivity<AppManagerBinding>(), AppListListener {

    /**
     * Holds the groups the adapter shows, so positions passed to uninstall and openDetails index
     * the same lists.
     */
    private val groups = ArrayList<GroupItemAppManager>()

    override fun createBinding(): AppManagerBinding = AppManagerBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.layoutToolbar.backButton.visibility = View.VISIBLE
        binding.layoutToolbar.backButton.setOnClickListener { onBackPressed() }
        binding.layoutToolbar.titleText.setText(CleanFunctionType.APP_UNINSTALL.titleRes)
        // Returning true consumes the click, so the default expand does not run on top of the
        // animated expand or collapse.
        binding.animatedListview.setOnGroupClickListener { _, _, groupPosition, _ ->
            if (binding.animatedListview.isGroupExpanded(groupPosition))
                binding.animatedListview.collapseGroupAnimated(groupPosition)
            else binding.animatedListview.expandGroupAnimated(groupPosition)
            true
        }
    }

    override fun onResume() {
        super.onResume()
        binding.googleProgress.visibility = View.VISIBLE
        // Reloading on each resume drops an app that was just uninstalled from the system dialog.
        InstalledAppsLoader.loadInstalledApps(this, this)
    }

    // Called on the loader's background thread.
    override fun onAppsLoaded(apps: List<ApplicationInfo>) {
        val userApps = GroupItemAppManager(getString(R.string.user_apps), type = GroupItemAppManager.userAppsType)
        val systemApps = GroupItemAppManager(getString(R.string.system_apps), type = GroupItemAppManager.systemAppsType)
        for (app in apps) {
            // An app whose flags lack the FLAG_SYSTEM bit goes to the user group; any app with the
            // bit set goes to the system group.
            if (app.flags and ApplicationInfo.FLAG_SYSTEM == 0) userApps.items.add(app) else systemApps.items.add(app)
        }
        userApps.total = userApps.items.size
        systemApps.total = systemApps.items.size
        runOnUiThread { showGroups(listOf(userApps, systemApps)) }
    }

    private fun showGroups(loaded: List<GroupItemAppManager>) {
        groups.clear()
        groups.addAll(loaded)
        binding.animatedListview.setAdapter(AppManagerAdapter(this, groups, ::uninstall, ::openDetails))
        // Group 0 is the user apps group, since it is first in the list built above.
        binding.animatedListview.expandGroup(0)
        binding.googleProgress.visibility = View.GONE
    }

    private fun uninstall(groupPosition: Int, childPosition: Int) {
        startActivity(Intent(Intent.ACTION_DELETE, packageUri(groupPosition, childPosition)))
    }

    private fun openDetails(groupPosition: Int, childPosition: Int) {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(groupPosition, childPosition)))
    }

    /**
     * Builds a "package:" URI from the chosen app's package name, the form ACTION_DELETE and the
     * details settings screen expect.
     */
    private fun packageUri(groupPosition: Int, childPosition: Int): Uri =
        Uri.parse("package:" + groups[groupPosition].items[childPosition].packageName)
}
