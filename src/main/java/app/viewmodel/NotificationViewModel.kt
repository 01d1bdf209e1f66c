/*
 * Collects the app list flow from the base ToolsViewModel's loadAppList and republishes each
 * emitted TaskResult through a LiveData. The UI calls loadAppListNotification to start collection
 * and observes getAppListLiveData.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ToolsViewModel
import app.cleaner.model.TaskResult
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.launch

class NotificationViewModel (toolsRepositorySource: ToolsRepositorySource)
    : ToolsViewModel(toolsRepositorySource) {

    private val appList = MutableLiveData<TaskResult>()

    fun loadAppListNotification(context: Context) {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared; each call
        // starts another collector writing to the same LiveData.
        viewModelScope.launch {
            loadAppList(context)
                .collect { appList.value = it }
        }
    }

    fun getAppListLiveData(): LiveData<TaskResult> {
        return appList
    }
}
