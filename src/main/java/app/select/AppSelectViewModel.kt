/*
 * Exposes task results for app selection: getAppListNotification collects the flow from
 * loadAppList inside viewModelScope, and AppSelectCollector writes every emitted TaskResult into
 * mutableResult, which observers read through result.
 */
package app.select

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ToolsViewModel
import app.cleaner.model.TaskInfo
import app.cleaner.model.TaskResult
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AppSelectViewModel(toolsRepositorySource: ToolsRepositorySource) : ToolsViewModel(toolsRepositorySource) {
    private val mutableResult = MutableLiveData<TaskResult>()
    private var mutableAppList: MutableLiveData<ArrayList<TaskInfo>> = MutableLiveData()
    private var appList: MutableLiveData<java.util.ArrayList<TaskInfo>> = mutableAppList

    fun getAppListNotification(context: Context) {
        // The collection is cancelled when the ViewModel is cleared, and each call starts another
        // collection, so two calls both write into the same LiveData.
        viewModelScope.launch {
            loadAppList(context).collect(AppSelectCollector())
        }
    }

    private inner class AppSelectCollector : FlowCollector<TaskResult> {
        override suspend fun emit(value: TaskResult) {
            // Setting value must happen on the main thread; viewModelScope launches on the main
            // dispatcher and collect runs emit in that coroutine.
            mutableResult.value = value
        }
    }

    val result: LiveData<TaskResult> get() = mutableResult
}
