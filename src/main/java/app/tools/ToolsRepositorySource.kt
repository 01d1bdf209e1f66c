/*
 * Declares the data calls the view models make through the repository: RAM figures, killing apps,
 * task and app lists, the antivirus scan, and cache, APK, download and large file lists, plus
 * smart charge. Every call is a suspend function that returns a Flow, so callers collect it inside
 * a coroutine, as GameBoostViewModel does.
 */
package app.tools

import android.content.Context
import app.cleaner.model.TaskInfo
import app.cleaner.model.TaskResult
import kotlinx.coroutines.flow.Flow

/**
 * The calls ToolRepository serves to the view models. Each returns a cold flow.
 */
interface ToolsRepositorySource {
    suspend fun getTotalRam(): Flow<Long>

    suspend fun getAvailableRam(context: Context): Flow<Long>

    suspend fun killAppProgress(context: Context, listApp: List<TaskInfo>): Flow<Boolean?>

    suspend fun taskListBoost(mContext: Context): Flow<TaskResult>

    suspend fun getAppList(context: Context): Flow<TaskResult>

    suspend fun scanAppForAntivirus(context: Context, pkgName: String?, timeSleep: Long): Flow<TaskResult>

    suspend fun getCacheFile(context: Context): Flow<TaskResult>

    suspend fun getApkFiles(): Flow<TaskResult>

    suspend fun getDownloadFiles(): Flow<TaskResult>

    suspend fun getLargeFiles(): Flow<TaskResult>

    suspend fun smartCharge(mContext: Context): Flow<TaskResult>
}
