package app.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cleaner.model.TaskResult
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.launch

/**
 * RAM figures for the gauge, and the running-task scan whose result the screen kills.
 */
class GameBoostViewModel(private val repository: ToolsRepositorySource) : BaseViewModel() {
    private val mutableRamInfo = MutableLiveData<Long>()
    private val mutableAvailableRam = MutableLiveData<Long>()
    private val mutableTaskList = MutableLiveData<TaskResult>()

    val ramInfo: LiveData<Long> get() = mutableRamInfo
    val availableRam: LiveData<Long> get() = mutableAvailableRam
    val taskList: LiveData<TaskResult> get() = mutableTaskList

    /**
     * The available figure is set before the total, because the screen reads it when the total
     * arrives.
     */
    fun loadState(context: Context) {
        viewModelScope.launch {
            repository.getAvailableRam(context).collect { mutableAvailableRam.value = it }
            repository.getTotalRam().collect { mutableRamInfo.value = it }
        }
    }

    fun attach(context: Context) {
        viewModelScope.launch {
            repository.taskListBoost(context).collect { mutableTaskList.value = it }
        }
    }
}
