/*
 * Runs the repository's antivirus scan for one package in the view model's scope and republishes
 * each result it emits through resultLiveData.
 */
package scan

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cleaner.model.TaskResult
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.launch

/**
 * Virus scan of one package (or of every launchable app when the name is empty).
 */
class ScanViewModel(private val repository: ToolsRepositorySource) : BaseViewModel() {
    private val mutableResult = MutableLiveData<TaskResult>()

    val resultLiveData: LiveData<TaskResult> get() = mutableResult

    fun loadTask(context: Context, packageName: String, timeSleep: Long) {
        viewModelScope.launch {
            // Each call starts its own collection, and all of them feed the same LiveData; they
            // stop when the view model is cleared.
            repository.scanAppForAntivirus(context, packageName, timeSleep).collect { mutableResult.value = it }
        }
    }
}
