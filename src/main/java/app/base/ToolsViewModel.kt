package app.base

import android.content.Context
import app.cleaner.model.TaskResult
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.flow.Flow

/**
 * Forwards each call to the repository and returns its flow unchanged; it holds no state of its
 * own. All calls suspend, so they must be made from a coroutine.
 */
open class ToolsViewModel(
    toolsRepositorySource: ToolsRepositorySource
) : BaseViewModel() {
    private var repository: ToolsRepositorySource = toolsRepositorySource

    /**
     * The launchable non-system apps, as one SuccessTaskInfo.
     */
    suspend fun loadAppList(context: Context): Flow<TaskResult> {
        return repository.getAppList(context)
    }
}
