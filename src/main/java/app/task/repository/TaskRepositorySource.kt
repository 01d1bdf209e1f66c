/*
 * Declares the two flow-returning queries that MainRepository implements to build TaskInfo app
 * lists.
 */
package app.task.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import app.cleaner.model.TaskInfo

interface TaskRepositorySource {

    suspend fun taskListBoost(mContext: Context): Flow<ArrayList<TaskInfo>>

    suspend fun taskGetList(mContext: Context): Flow<List<TaskInfo>>
}
