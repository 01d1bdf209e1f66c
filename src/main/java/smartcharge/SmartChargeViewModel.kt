/*
 * Runs two repository flows in the view model's scope: the running-app boost analysis and the
 * smart-charge optimisation. Each publishes its emissions to its own LiveData. Nothing here ties
 * one flow to the other; the caller decides when each one runs.
 */
package smartcharge

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cleaner.model.TaskResult
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.launch

/**
 * Smart-charge boost: analyse the running apps, then apply the chosen charge settings.
 */
class SmartChargeViewModel(private val repository: ToolsRepositorySource) : BaseViewModel() {
    private val mutableTaskListBoost = MutableLiveData<TaskResult>()
    private val mutableOptimiseCharge = MutableLiveData<TaskResult>()

    val taskListBoostResult: LiveData<TaskResult> get() = mutableTaskListBoost
    val optimiseChargeResult: LiveData<TaskResult> get() = mutableOptimiseCharge

    fun analyse(context: Context) {
        viewModelScope.launch {
            // Setting value directly works here because viewModelScope runs on the main thread.
            repository.taskListBoost(context).collect { mutableTaskListBoost.value = it }
        }
    }

    fun startOptimise(context: Context) {
        viewModelScope.launch {
            repository.smartCharge(context).collect { mutableOptimiseCharge.value = it }
        }
    }
}
