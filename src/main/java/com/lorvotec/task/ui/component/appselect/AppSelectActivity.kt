/*
 * Lets the user pick installed apps for one of three saved lists: ignored apps, game-boost apps or
 * the virus whitelist. The list is chosen by the mode passed in the launch intent. onCreate styles
 * the toolbar. setupList then reads the mode, sets the texts and loads the previously saved
 * packages, and onCreate asks the view model for the app list. Results arrive through the observer
 * registered in initViews and are handled by taskList, which pre-checks saved packages before
 * showing the list. The toolbar's check button writes the checked package names back to the list
 * for that mode and closes the screen.
 */
package com.lorvotec.task.ui.component.appselect

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity
import app.databinding.ActivitySelectAppBinding
import enums.AppSelectMode
import app.cleaner.ui.SelectorStyle
import factory.ViewModelFactory
import app.cleaner.model.TaskInfo
import app.cleaner.model.TaskResult
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import app.tasklist.TaskListAdapter
import app.utils.ShortcutHelper
import app.utils.observe
import app.select.AppSelectViewModel

class AppSelectActivity : BaseActivity<ActivitySelectAppBinding>(),
    View.OnClickListener {


    /**
     * Null until setupList runs, so taskList reaches it through a safe call.
     */
    private var adapter: TaskListAdapter? = null
    /**
     * Holds the rows shown in the list; onClick reads each row's isChecked from these same objects
     * when saving.
     */
    private val apps = ArrayList<TaskInfo>()
    private var mode: AppSelectMode? = null
    /**
     * Set in setupList before onCreate requests the app list. While it is empty, nothing is
     * pre-checked and the list keeps its loaded order.
     */
    private var selectedPackages: List<String> = mutableListOf()
    private val viewModel: AppSelectViewModel by viewModels { ViewModelFactory() }

    override fun initViews() {
        observe(viewModel.result, ::taskList)
    }

    override fun createBinding(): ActivitySelectAppBinding = ActivitySelectAppBinding.inflate(
        layoutInflater
    )

    /**
     * Any result other than SuccessTaskInfo is ignored, so the progress bar stays visible and the
     * list stays hidden.
     */
    private fun taskList(taskResult: TaskResult){
        if (taskResult is TaskResult.SuccessTaskInfo){
            // Clearing first means a repeated result replaces the rows instead of appending
            // duplicates.
            apps.clear()
            apps.addAll(taskResult.taskInfo)
            if (selectedPackages.isNotEmpty()) {
                mapChecked()
            }
            adapter?.submitList(this.apps)
            binding.recyclerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupList()
        binding.toolbar.idMenuToolbar.setOnClickListener(this)
        binding.toolbar.imBackToolbar.setOnClickListener(this)
        viewModel.getAppListNotification(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Marks apps whose package is in the saved list, then moves checked apps to the top
    private fun mapChecked(){
        apps.forEach { taskInfo ->
            for (packageName in selectedPackages) {
                if (taskInfo.appInfo?.packageName.equals(packageName)){
                    taskInfo.isChecked = true
                    break
                }
            }
        }
        // Sorts descending by isChecked: true.compareTo(false) is 1, so for flags [false, true,
        // false] the checked app moves to the front. Since sortWith is stable, apps keep their
        // loaded order within each group.
        apps.sortWith { firstApp, secondApp -> secondApp.isChecked.compareTo(firstApp.isChecked) }

    }

    private fun setupList() {
        // A missing extra gives null and falls to the else branch, so the default texts stay and
        // selectedPackages stays empty.
        mode = intent.getSerializableExtra(EXTRA_TYPE) as AppSelectMode?


        when (mode) {
            AppSelectMode.IGNORE -> {
                binding.toolbar.tvTitleToolbar.text = getString(R.string.app_protect)
                selectedPackages = AppSettings.getIgnoredApps()
                binding.tvDescription.text = getString(R.string.skip_app_title)
            }
            AppSelectMode.GAME_BOOST -> {
                binding.toolbar.tvTitleToolbar.text = getString(R.string.list_game)
                selectedPackages = AppSettings.getGameApps()
                binding.tvDescription.text = getString(R.string.select_game_to_boost)
            }
            AppSelectMode.WHILE_LIST_VIRUS -> {
                binding.toolbar.tvTitleToolbar.text = getString(R.string.app_protect)
                selectedPackages = AppSettings.getVirusWhitelistApps()
                binding.tvDescription.text = getString(R.string.skip_app_virus)
            }
            else -> {}
        }


        // Rows use check boxes; the item callback passed here does nothing.
        adapter = TaskListAdapter(SelectorStyle.CHECK_BOX, packageManager ) {
        }
        binding.recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        binding.toolbar.imBackToolbar.visibility = View.VISIBLE
        binding.toolbar.imBackToolbar.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            ), PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.tvTitleToolbar.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))

        binding.toolbar.idMenuToolbar.visibility = View.VISIBLE
        binding.toolbar.idMenuToolbar.setImageResource(R.drawable.ic_check_white_24dp)
        binding.toolbar.idMenuToolbar.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            ), PorterDuff.Mode.SRC_IN
        )
        val indeterminateDrawable =
            com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable.Builder(this)
                .colors(ShortcutHelper.getColorPalette(this))
                .build()
        // The old drawable's bounds are copied onto the replacement so it keeps the same size.
        val bounds: Rect = binding.progressBar.indeterminateDrawable.bounds
        binding.progressBar.indeterminateDrawable = indeterminateDrawable
        binding.progressBar.indeterminateDrawable.bounds = bounds
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.id_menu_toolbar -> {
                val result = ArrayList<String>()
                for (app in apps) {
                    if (app.isChecked) {
                        app.appInfo?.packageName?.let {
                            result.add(it)
                        }
                    }
                }
                // Replaces the stored list with exactly the checked packages, so an empty
                // selection saves an empty list. With a null mode nothing is saved, but the screen
                // still closes.
                when (mode) {
                    AppSelectMode.IGNORE -> AppSettings.setIgnoredApps(result)
                    AppSelectMode.GAME_BOOST -> AppSettings.setGameApps(result)
                    AppSelectMode.WHILE_LIST_VIRUS -> AppSettings.setVirusWhitelistApps(result)
                    else -> {}
                }
                finish()
            }
            R.id.im_back_toolbar -> {
                onBackPressed()
            }
        }
    }
    companion object {


        /**
         * The same key is used by start to write the mode and by setupList to read it back.
         */
        private val EXTRA_TYPE = "type data sceen"
        /**
         * The mode travels as a Serializable extra; passing null leads setupList into its else
         * branch.
         */
        fun start(mContext: Context, mode: AppSelectMode?) {
            val intent = Intent(mContext, AppSelectActivity::class.java)
            intent.putExtra(EXTRA_TYPE, mode)
            mContext.startActivity(intent)
        }
    }
}
