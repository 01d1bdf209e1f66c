// Stand-in for Play in-app update (app-update). No store is reachable here, so no update is ever
// available: the check hides the update view and never calls the callback.
package update

import android.app.Activity
import android.view.View

enum class UpdateType { SOFT_UPDATE, HARD_UPDATE }

interface UpdateCallback {
    fun onUpdateAvailable(updateType: UpdateType)
}

object UpdateManager {
    var requestCode = 0
        private set

    @JvmStatic
    fun checkForUpdate(activity: Activity, updateView: View?, requestCode: Int, callback: UpdateCallback) {
        this.requestCode = requestCode
        updateView?.visibility = View.GONE
    }
}
