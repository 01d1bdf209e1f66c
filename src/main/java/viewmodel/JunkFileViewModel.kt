package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cleaner.model.TaskResult
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The junk scan runs in four steps, each started by the screen when the one before it ends: APK
 * files, app caches, downloads, then large files. Each step adds 25 to progress.
 */
class JunkFileViewModel(private val repository: ToolsRepositorySource) : BaseViewModel() {
    private val mutableApkResult = MutableLiveData<TaskResult>()
    private val mutableCacheResult = MutableLiveData<TaskResult>()
    private val mutableDownloadResult = MutableLiveData<TaskResult>()
    private val mutableLargeFilesResult = MutableLiveData<TaskResult>()

    val apkResult: LiveData<TaskResult> get() = mutableApkResult
    val cacheResult: LiveData<TaskResult> get() = mutableCacheResult
    val downloadResult: LiveData<TaskResult> get() = mutableDownloadResult
    val largeFilesResult: LiveData<TaskResult> get() = mutableLargeFilesResult
    val progress = MutableLiveData<Int>()

    fun scanApkFiles(context: Context) = collectInto(mutableApkResult) { repository.getApkFiles() }

    fun scanCacheFiles(context: Context) = collectInto(mutableCacheResult) { repository.getCacheFile(context) }

    /** Starts the downloads step. */
    fun finishCacheScan() = collectInto(mutableDownloadResult) { repository.getDownloadFiles() }

    /** Starts the large-files step. */
    fun finishDownloadScan() = collectInto(mutableLargeFilesResult) { repository.getLargeFiles() }

    fun advanceProgress() {
        progress.value = (progress.value ?: 0) + 25
    }

    private fun collectInto(target: MutableLiveData<TaskResult>, source: suspend () -> Flow<TaskResult>) {
        viewModelScope.launch {
            source().collect { target.value = it }
        }
    }
}
