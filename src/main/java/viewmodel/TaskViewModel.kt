/*
 * Runs the running-app scan and the stop request as repository flows collected in viewModelScope.
 * Each emission is pushed to a private LiveData that the screen reads through the two getter
 * functions. boost works on whatever TaskInfo list the caller passes, and its results are kept
 * apart from the scan results.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cleaner.model.TaskInfo
import app.cleaner.model.TaskResult
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.launch

/**
 * Scans the running apps for the boost screens and stops the chosen ones.
 */
class TaskViewModel(private val repository: ToolsRepositorySource) : BaseViewModel() {
    private val mutableTaskList = MutableLiveData<TaskResult>()
    private val mutableKillResult = MutableLiveData<Boolean>()

    /**
     * Returned as read-only LiveData so only this view model writes scan results.
     */
    fun taskList(): LiveData<TaskResult> = mutableTaskList

    fun killAppResult(): LiveData<Boolean> = mutableKillResult

    fun startScan(context: Context) {
        viewModelScope.launch {
            repository.taskListBoost(context).collect { mutableTaskList.value = it }
        }
    }

    fun boost(context: Context, listApp: List<TaskInfo>) {
        viewModelScope.launch {
            // Each Boolean the stop flow emits overwrites mutableKillResult, and a second boost
            // call adds another collector to the same LiveData.
            repository.killAppProgress(context, listApp).collect { mutableKillResult.value = it }
        }
    }
}
