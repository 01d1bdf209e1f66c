/*
 * Runs a scan-then-kill screen in one of three modes (phone boost, CPU cooling, power saving),
 * chosen by a CleanFunctionType passed in the intent. onCreate reads the mode and the stored boost
 * count, sets the mode's texts and scan animation, builds the list and starts the view model scan.
 * initViews subscribes to the view model: progress results update the scan label, and the success
 * result sorts the tasks, shows them and stops the scan animation. The boost button sends the
 * tasks to the view model and plays the mode's clean animation, whose callback opens the result
 * screen and closes this one. isRunning blocks back and the menu while work runs.
 */
package com.lorvotec.task.ui.component.phone_boost

import app.tasklist.TaskListAdapter
import app.modules.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.base.BaseActivity
import bus.ActionBus
import com.lorvotec.task.ui.component.result.ResultActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.task.App
import app.databinding.PhoneBoostBinding
import event.AppEvent
import app.cleaner.model.TaskInfo
import app.cleaner.model.TaskResult
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import app.cleaner.ui.SelectorStyle
import app.utils.CleanFunction.CleanFunctionType
import app.utils.observeNonNull
import viewmodel.TaskViewModel
import factory.ViewModelFactory

class PhoneBoostActivity : BaseActivity<PhoneBoostBinding>() {

    companion object {

        /**
         * Extra key for the mode; onCreate reads it back with getSerializableExtra, so the enum
         * travels as a Serializable.
         */
        private const val KEY_OPEN_BOOST = "data open boost screen"

        /**
         * Launches first and then, if the caller is a ResultActivity, finishes that caller so it
         * does not stay beneath the new boost screen.
         */
        fun start(mContext: Context, function: CleanFunctionType?) {
            mContext.apply {
                Intent(this, PhoneBoostActivity::class.java).also { intent ->
                    intent.putExtra(KEY_OPEN_BOOST, function)
                    startActivity(intent)
                }

                if (this is ResultActivity) {
                    this.finish()
                }
            }
        }

    }

    /**
     * Null when the extra is absent; then the header stays blank and no scan view is shown or
     * started.
     */
    private var function: CleanFunctionType? = null
    private val viewModel: TaskViewModel by viewModels { ViewModelFactory() }

    /**
     * Created in setupRecycler; the null-safe calls make earlier list refreshes do nothing.
     */
    private var adapter: TaskListAdapter? = null
    /**
     * One list instance shared with the adapter; each success result is copied into it, and
     * checked flags are changed on its items in place.
     */
    private val taskItems = ArrayList<TaskInfo>()
    /**
     * Set by startScanning and startBoost, cleared by any non-progress scan result and by
     * finishBoost.
     */
    private var isRunning = false
    /**
     * Read once in onCreate; killApp stores this value plus one.
     */
    private var boostCount = 0

    override fun initViews() {
        // Routes scan updates to taskList and kill outcomes to killApp.
        observeNonNull(viewModel.taskList(), ::taskList)

        observeNonNull(viewModel.killAppResult(), ::killApp)
    }

    private fun taskList(result: TaskResult) {
        when (result) {
            is TaskResult.ProgressTaskInfo -> {
                val progress = getString(R.string.scanning)
                // Shows a bold scanning label followed by the title of the task being scanned.
                binding.rocketScan.setContent("<b>$progress</b>" + result.taskInfo.title)
            }

            is TaskResult.SuccessTaskInfo -> {
                val filterResult = result.taskInfo
                // Sorts in place by title text, case-sensitively: "Zoom" sorts before "alarm"
                // because uppercase letters have lower char codes.
                filterResult.sortWith { o1, o2 -> compareTaskNames(o1, o2) }

                taskItems.clear()
                taskItems.addAll(filterResult)

                binding.selectAllBox.isChecked = true
                adapter?.let {
                    // Submitting null before the same taskItems instance makes the adapter see a
                    // changed list and redraw rows whose contents changed in place.
                    it.submitList(null)
                    it.submitList(taskItems)
                }

                // For example, 3 tasks in CPU_COOLER mode give "Stop 3 apps heating your phone"; a
                // null or other mode gives an empty header.
                binding.contentHeader.text = when (function) {
                    CleanFunctionType.PHONE_BOOST -> "Kill ${filterResult.size} apps slowing your phone"
                    CleanFunctionType.CPU_COOLER -> {
                        "Stop ${filterResult.size} apps heating your phone"
                    }
                    CleanFunctionType.POWER_SAVING -> {
                        "${filterResult.size} apps draining battery"
                    }
                    else -> {
                        ""
                    }
                }

                stopAnimations()

                // With no tasks, the select-all row is hidden and the boost button is greyed with
                // a gray SRC_ATOP filter and made unclickable; otherwise both are reset, since an
                // earlier empty result may have greyed the button.
                if (taskItems.isEmpty()) {
                    binding.selectAllLayout.visibility = View.GONE
                    binding.boostButton.isClickable = false
                    binding.boostButton.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.GRAY, BlendModeCompat.SRC_ATOP
                        )
                } else {
                    binding.selectAllLayout.visibility = View.VISIBLE
                    binding.boostButton.isClickable = true
                    binding.boostButton.background.colorFilter = null
                }
            }

            else -> {}
        }
        // Progress updates arrive while the scan still runs.
        if (result !is TaskResult.ProgressTaskInfo) isRunning = false
    }


    private fun killApp(result: Boolean) {
        if (result){
            // Only a successful kill in CPU_COOLER mode bumps the stored count and posts the
            // event; e.g. a stored 4 becomes 5.
            if (function == CleanFunctionType.CPU_COOLER) {
                AppSettings.setBoostCount(boostCount + 1)
                ActionBus.getInstance().post(AppEvent.CleanFunctionEvent(CleanFunctionType.CPU_COOLER))

            }
        }
    }

    private fun compareTaskNames(o1: TaskInfo, o2: TaskInfo): Int {
        return o1.title.toString().compareTo(o2.title.toString())
    }

    override fun createBinding(): PhoneBoostBinding {
        return PhoneBoostBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        boostCount = AppSettings.getBoostCount()
        // Must be read before bindFunctionView and setupRecycler, which both branch on it.
        function = intent.getSerializableExtra(KEY_OPEN_BOOST) as CleanFunctionType?

        bindFunctionView()
        // setupRecycler also starts the scan, so the list and adapter exist before results arrive.
        setupRecycler()

        binding.toolbar.backIcon.setOnClickListener { onBackPressed() }

        binding.boostButton.setOnClickListener {
            // Analytics is logged with the mode's title only when at least one task is checked and
            // boosting proceeds.
            if (hasSelectedItems()){
                AnalyticsTracker.logEvent(
                    resources.getString(function!!.titleRes),"click","True"
                )
                startBoost()
            }
        }

        // The click has already toggled the box, so isChecked is the new state applied to every
        // item.
        binding.selectAllBox.setOnClickListener {
            setAllSelected(binding.selectAllBox.isChecked)
            adapter?.also {
                it.submitList(null)
                it.submitList(taskItems)
            }
        }

        binding.toolbar.menuIcon.setOnClickListener {
            // Ignored while a scan or boost runs.
            if (isRunning) return@setOnClickListener

            PopupMenu(this, binding.toolbar.menuIcon).apply {
                menuInflater.inflate(
                    R.menu.phone_boost_menu, menu
                )
            }.also {
                // Any menu item opens the selector; the item clicked is not inspected.
                it.setOnMenuItemClickListener { item ->
                    openAppSelector(true)
                    true
                }
                it.show()
            }
        }
    }

    private fun hasSelectedItems(): Boolean {
        // Returns at the first checked item; an empty list or no checked item shows a toast and
        // returns false.
        taskItems.forEach {
            if (it.isChecked) return true
        }

        Toast.makeText(this, getString(R.string.empty_item_select), Toast.LENGTH_LONG).show()
        return false
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindFunctionView() {
        binding.toolbar.backIcon.visibility = View.VISIBLE

        function?.also {
            val title = getString(it.titleRes)
            binding.toolbar.titleView.text = title

        }
        // Each mode uses its own scan view (rocketScan, cpuScan, powerScan); startBoostAnimation
        // and stopAnimations must act on the same view for that mode.
        when (function) {
            CleanFunctionType.PHONE_BOOST -> {
                binding.appSkillCount.setText(R.string.memory_kill_found)
                binding.selectAllText.setText(R.string.select_all)
                binding.boostButton.setText(R.string.boost)
                binding.rocketScan.visibility = View.VISIBLE
                binding.rocketScan.startScan()
            }

            CleanFunctionType.CPU_COOLER -> {
                binding.appSkillCount.setText(R.string.further_optimize_cpu)
                binding.selectAllText.setText(R.string.cpu_heating_app)
                binding.boostButton.setText(R.string.cool_down)
                binding.cpuScan.visibility = View.VISIBLE
                binding.cpuScan.startScan()
                binding.phoneIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.cpu_cool, null
                    )
                )
            }

            CleanFunctionType.POWER_SAVING -> {
                binding.appSkillCount.setText(R.string.secretly_consuming_battery)
                binding.selectAllText.setText(R.string.battery_draining_app)
                binding.boostButton.setText(R.string.extend_battery_life)
                binding.powerScan.visibility = View.VISIBLE
                binding.powerScan.startScanning()
                binding.phoneIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.power_sav, null
                    )
                )
            }

            else -> {}
        }
    }

    private fun setupRecycler() {
        // Uses check-box rows with an empty click callback; taskItems is submitted before the
        // adapter is attached.
        adapter = TaskListAdapter(SelectorStyle.CHECK_BOX, packageManager) {}

        adapter?.submitList(taskItems)
        binding.appList.adapter = adapter

        startScanning()
    }

    private fun startScanning() {
        isRunning = true
        // Passes the application instance rather than the activity.
        viewModel.startScan(App.getInstance()!!)
    }

    private fun startBoost() {
        isRunning = true
        // Passes the whole taskItems list, unchecked items included, along with their checked
        // flags.
        viewModel.boost(this, taskItems)

        // Completion comes from the animation's callback, not from the kill result.
        startBoostAnimation()
    }

    private fun setAllSelected(selected: Boolean) {
        for (item in taskItems) item.isChecked = selected
    }

    private fun startBoostAnimation() {
        when (function) {
            CleanFunctionType.PHONE_BOOST -> {
                YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.rocketScan)
                binding.rocketScan.startClean {
                    finishBoost()
                }
            }

            CleanFunctionType.CPU_COOLER -> {
                YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.cpuScan)
                binding.cpuScan.startClean {
                    finishBoost()
                }
            }

            CleanFunctionType.POWER_SAVING -> {
                YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.powerScan)

                val checkedApps: MutableList<TaskInfo> = ArrayList()
                // Only power saving hands the checked items to its animation; the other two modes
                // pass no list.
                for (item in taskItems) if (item.isChecked) {
                    checkedApps.add(item)
                }

                binding.powerScan.cleanApps(checkedApps, 300) {
                    finishBoost()
                }

            }

            else -> {}
        }
    }


    private fun finishBoost() {
        // The result screen is opened before finish, so going back from it does not return here.
        isRunning = false
        openResultScreen(function)
        finish()
    }


    private fun stopAnimations() {
        // The menu becomes usable once the scan result arrives.
        binding.toolbar.menuIcon.visibility = View.VISIBLE

        when (function) {
            CleanFunctionType.PHONE_BOOST -> {
                binding.rocketScan.stopScan()
            }

            CleanFunctionType.CPU_COOLER -> {
                binding.cpuScan.stopScan()
            }

            CleanFunctionType.POWER_SAVING -> {
                binding.powerScan.stopScanning()
            }

            else -> {}
        }
    }

    override fun onBackPressed() {
        // Back does nothing while a scan or boost runs.
        if (isRunning) return
        super.onBackPressed()
    }

}
