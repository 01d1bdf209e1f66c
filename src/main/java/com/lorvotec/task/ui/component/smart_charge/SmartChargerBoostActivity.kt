/*
 * Runs the smart-charge screen. On creation it asks SmartChargeViewModel to analyse, and while
 * progress arrives it shows each analysed task's title. When the task list succeeds it starts
 * optimisation, and the optimisation result sends the user to the result screen and closes this
 * activity. The navigatingToMain flag links the toolbar click path to the optimisation observer:
 * once the user leaves for MainActivity, a result that arrives late no longer opens the result
 * screen.
 */
package com.lorvotec.task.ui.component.smart_charge

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity
import app.cleaner.model.TaskResult
import app.databinding.ActivitySmartChargerBoostBinding
import factory.ViewModelFactory
import smartcharge.SmartChargeViewModel
import app.utils.CleanFunction
import app.utils.observeNonNull
import com.lorvotec.task.ui.component.main.MainActivity
import phone.clean.master.cleaner.cleanergo.R

class SmartChargerBoostActivity : BaseActivity<ActivitySmartChargerBoostBinding>(),
    View.OnClickListener {

    /**
     * Scoped to this activity through viewModels and built by ViewModelFactory, so the same
     * instance survives configuration changes while analysis runs.
     */
    private val viewModel: SmartChargeViewModel by viewModels { ViewModelFactory() }

    // Set when leaving for the main screen, so a finished optimisation does not open the result screen
    private var navigatingToMain: Boolean = false


    override fun initViews() {
        // The two observers form a chain: a SuccessTaskInfo on the first calls startOptimise, and
        // the outcome of that call comes back on optimiseChargeResult.
        observeNonNull(this, viewModel.taskListBoostResult, ::taskListBoost)
        observeNonNull(this, viewModel.optimiseChargeResult, ::optimiseCharge)
    }

    override fun createBinding(): ActivitySmartChargerBoostBinding {
        return ActivitySmartChargerBoostBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.id_menu_toolbar -> {
                // Set before finish so that an optimisation result still delivered while closing
                // does not also open the result screen.
                navigatingToMain = true
                val intent = Intent(this, MainActivity::class.java).apply {
                    // With CLEAR_TOP, a MainActivity already in the task is brought forward and
                    // the activities above it are dropped; the extra names SMART_CHARGE as the
                    // function to open.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("data open function",CleanFunction.CleanFunctionType.SMART_CHARGE.extraValue())
                }
                startActivity(intent)
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        bindViewModel()
    }

    private fun initToolbar() {
        binding.layoutToolbar.backIcon.visibility = View.VISIBLE
        binding.layoutToolbar.backIcon.setOnClickListener { onBackPressed() }
        binding.layoutToolbar.backIcon.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.white,null), PorterDuff.Mode.SRC_IN
        )
        binding.layoutToolbar.titleText.setTextColor(ResourcesCompat.getColor(resources, R.color.white,null))

        binding.layoutToolbar.titleText.text = getString(R.string.smart_charge)
        binding.layoutToolbar.settingsIcon.visibility = View.VISIBLE
        binding.layoutToolbar.settingsIcon.setOnClickListener(this)
        binding.layoutToolbar.settingsIcon.setImageResource(R.drawable.ic_settings)
        binding.layoutToolbar.settingsIcon.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.white,null), PorterDuff.Mode.SRC_IN
        )
    }

    private fun taskListBoost(taskListBoostResult: TaskResult) {
        // Only success and progress are acted on; any other TaskResult is ignored, so optimisation
        // starts only after a SuccessTaskInfo.
        when (taskListBoostResult) {
            is TaskResult.SuccessTaskInfo -> viewModel.startOptimise(this)
            is TaskResult.ProgressTaskInfo -> {
                // Wraps the label and a colon in <b> tags, then adds two spaces and the current
                // task's title.
                binding.pinChargerView.setContent("<b>" + getString(R.string.analyzing_battery_usage) + ": </b>  " + taskListBoostResult.taskInfo.title)
            }

            else -> {}
        }
    }

    private fun optimiseCharge(result: TaskResult) {
        // A SuccessSettings result and any other result lead to the same result screen; only
        // navigatingToMain decides whether it opens.
        if (result is TaskResult.SuccessSettings) {
            if (!navigatingToMain) {
                openResultScreen(CleanFunction.CleanFunctionType.SMART_CHARGE)
                finish()
            }
        } else {
            if (!navigatingToMain) {
                openResultScreen(CleanFunction.CleanFunctionType.SMART_CHARGE)
                finish()
            }
        }
    }

    private fun bindViewModel() {
        // Starts the whole chain; its results return only through the observers registered in
        // initViews.
        viewModel.analyse(this)
    }
}
