/*
 * Defines the closed set of results a task can report: progress updates, success payloads for app
 * lists, antivirus findings, files, cache scans or setting changes, and an error; being sealed, a
 * when over it can be exhaustive.
 */
package app.cleaner.model

import java.io.File

sealed class TaskResult {
    data class Progress(val name: String) : TaskResult()
    data class ProgressAntiVirus(var appName:String,
                                 var virusName:String,
                                 var dangerousSize:String,
                                 var progress:String):TaskResult()
    data class ProgressTaskInfo(val taskInfo: TaskInfo) : TaskResult()
    data class SuccessTaskInfo(var taskInfo: ArrayList<TaskInfo>) : TaskResult()
    /**
     * Both lists may hold null entries.
     */
    data class SuccessAntiVirus(var listVirusDetected:ArrayList<TaskInfo?>, var listDangerous:ArrayList<TaskInfo?>):TaskResult()
    data class SuccessFiles(var files: ArrayList<File>) : TaskResult()
    data class SuccessCache(var scanCache: ScanCache) : TaskResult()
    data class SuccessSettings(var settingChanged: Boolean) : TaskResult()
    data class Error(val message: String, val cause: Exception? = null) : TaskResult()
}
