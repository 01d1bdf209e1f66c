/*
 * Builds a new view model for each requested class. MainViewModel gets the main repository, and
 * every other listed view model gets the shared tools repository. The match is on the exact class,
 * so any class not listed, including a subclass of a listed one, throws IllegalArgumentException.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.select.AppSelectViewModel
import app.task.repository.MainRepository
import app.tools.ToolRepository
import app.viewmodel.GameBoostViewModel
import app.viewmodel.NotificationViewModel
import scan.ScanViewModel
import smartcharge.SmartChargeViewModel
import viewmodel.TaskViewModel
import viewmodel.JunkFileViewModel
import viewmodel.MainViewModel

/**
 * The one factory for the app's view models, each built on its shared repository.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val tools = ToolRepository.getInstance()
        return when (modelClass) {
            MainViewModel::class.java -> MainViewModel(MainRepository.getInstance())
            JunkFileViewModel::class.java -> JunkFileViewModel(tools)
            TaskViewModel::class.java -> TaskViewModel(tools)
            GameBoostViewModel::class.java -> GameBoostViewModel(tools)
            SmartChargeViewModel::class.java -> SmartChargeViewModel(tools)
            ScanViewModel::class.java -> ScanViewModel(tools)
            AppSelectViewModel::class.java -> AppSelectViewModel(tools)
            NotificationViewModel::class.java -> NotificationViewModel(tools)
            else -> throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
        } as T
    }
}
