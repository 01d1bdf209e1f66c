/*
 * Exposes two lists as LiveData, each filled by a coroutine in viewModelScope that collects a
 * repository flow and writes every emitted value in order. Collection ends when the view model is
 * cleared. Each fetch call starts a new collector, so calling it twice leaves two collectors
 * writing to the same LiveData.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cleaner.model.TaskInfo
import app.task.repository.TaskRepositorySource
import kotlinx.coroutines.launch

/**
 * Holds the running-task list and the launchable-app list that MainActivity counts.
 */
class MainViewModel(private val repository: TaskRepositorySource) : BaseViewModel() {
    /**
     * Holds the boost scan's result, a mutable ArrayList, apart from the plain List kept for
     * taskGetList.
     */
    private val mutableTaskInfo = MutableLiveData<ArrayList<TaskInfo>>()
    private val mutableTaskList = MutableLiveData<List<TaskInfo>>()

    val taskInfoData: LiveData<ArrayList<TaskInfo>> get() = mutableTaskInfo
    val taskListData: LiveData<List<TaskInfo>> get() = mutableTaskList

    fun fetchTaskInfo(context: Context) {
        viewModelScope.launch {
            // Every emission replaces the previous value; observers read the latest list, not an
            // accumulation.
            repository.taskListBoost(context).collect { mutableTaskInfo.value = it }
        }
    }

    fun fetchTaskList(context: Context) {
        viewModelScope.launch {
            repository.taskGetList(context).collect { mutableTaskList.value = it }
        }
    }
}
