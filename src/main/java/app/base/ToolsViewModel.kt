package app.base

import android.content.Context
import app.cleaner.model.TaskInfo
import app.cleaner.model.TaskResult
import app.tools.ToolRepositorySource

/**
 * Forwards each call to the repository and returns its Result unchanged; it holds no state of its
 * own. All calls suspend, so they must be made from a coroutine.
 */
open class ToolsViewModel(
    toolsRepositorySource: ToolRepositorySource
) : BaseViewModel() {
    private var repository: ToolRepositorySource = toolsRepositorySource

    suspend fun scanJunkFiles(context: Context): Result<TaskResult> {
        return repository.scanJunkFiles(context)
    }

    suspend fun getCacheSize(context: Context): Result<Long> {
        return repository.getCacheSize(context)
    }

    suspend fun getMemoryInfo(context: Context): Result<TaskResult> {
        return repository.getMemoryInfo(context)
    }

    suspend fun getBatteryInfo(): Result<TaskResult> {
        return repository.getBatteryInfo()
    }

    suspend fun getCpuInfo(): Result<TaskResult> {
        return repository.getCpuInfo()
    }

    suspend fun getStorageInfo(context: Context): Result<TaskResult> {
        return repository.getStorageInfo(context)
    }

    suspend fun getFreeMemory(): Result<Long> {
        return repository.getFreeMemory()
    }

    /**
     * The meaning of the Boolean is set by the repository.
     */
    suspend fun checkAppsSafety(
        context: Context,
        listApp: List<TaskInfo>
    ): Result<Boolean> {
        return repository.checkAppsSafety(context, listApp)
    }

    suspend fun getPowerInfo(context: Context): Result<TaskResult> {
        return repository.getPowerInfo(context)
    }

    suspend fun killProcess(
        context: Context,
        packageName: String,
        sleep: Long
    ): Result<TaskResult> {
        // sleep is passed through unchanged; its unit is defined by the repository.
        return repository.killProcess(context, packageName, sleep)
    }
}
