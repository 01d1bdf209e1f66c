/*
 * Empty ViewModel base that ToolsViewModel extends.
 */
package app.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
}
