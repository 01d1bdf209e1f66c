/*
 * Installs the on-demand lorvotec feature module through Play Core split install and opens its
 * main activity once the module is present. launchModule checks installedModules, and if the
 * module is missing it calls install with a listener that calls launchModule again. install starts
 * the session and registers a state listener that passes each update to handleState, which
 * notifies the listener on the INSTALLED status. The split install manager is created lazily from
 * the context on first use.
 */
package app.modules

import android.content.Context
import android.content.Intent
import android.util.Log
import com.task.ui.component.splash.SplashActivity
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener

class DynamicModuleInstaller(val context: Context) {

    /**
     * The manager is created on first access, so the context must be usable by then, and every
     * method shares this one instance.
     */
    private val manager: SplitInstallManager by lazy {
        SplitInstallManagerFactory.create(context)
    }

    interface OnInstallListener {
        fun onInstalled()
    }

    // Reacts to the numeric status codes reported by the install session
    private fun handleState(
            sessionState: SplitInstallSessionState,
            listener: OnInstallListener?
    ) {
        // Only status 5 notifies the listener, while every other code is just logged and 6 logs
        // the session's error code.
        when (sessionState.status()) {
            0 -> {
                Log.d("TAG", "Downloading on demand module: state UNKNOWN")
            }
            2 -> {
                Log.d("TAG", "enableModule: DOWNLOADING" + isInstalled())
            }
            3 -> {

                Log.d("TAG", "enableModule: DOWNLOADED" + isInstalled())
            }
            5 -> {
                Log.d("TAG", "enableModule: INSTALLED" + isInstalled())
                listener?.onInstalled()
            }
            8 -> {
                Log.d("TAG", "Downloading on demand module: state REQUIRES USER CONFIRMATION")

            }
            6 -> {
                Log.d("TAG",sessionState.errorCode().toString())
            }
            else -> {
                Log.d("TAG", "enableModule: " + sessionState.status() + isInstalled())
            }
        }
    }

    fun install(listener: OnInstallListener?) {
        val request = SplitInstallRequest.newBuilder()
                .addModule("lorvotec").build()

        manager.startInstall(request)
                .addOnSuccessListener { integer -> logSuccess(integer) }
                .addOnFailureListener { exception -> logError(exception) }

        // Session updates reach handleState only through this listener, so onInstalled depends on
        // it. It is unregistered once the session ends (installed, failed or cancelled).
        manager.registerListener(object : SplitInstallStateUpdatedListener {
            override fun onStateUpdate(state: SplitInstallSessionState) {
                handleState(state, listener)
                if (state.status() in 5..7) manager.unregisterListener(this)
            }
        })
    }

    fun launchModule() {
        if (isInstalled()) {
            val intent = Intent()
            // The context must be a SplashActivity, because the intent is started through that
            // cast and fails otherwise.
            intent.setClassName("phone.clean.master.cleaner",
                    "com.lorvotec.task.ui.component.main.MainActivity")
            // NEW_TASK with CLEAR_TOP reuses a running instance of the target activity and closes
            // the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP)
            (context as SplashActivity).startActivity(intent)
        } else {
            // Calling launchModule again rechecks isInstalled, so the activity starts only once
            // the manager reports the module installed.
            install(object : OnInstallListener {
                override fun onInstalled() {
                    launchModule()
                }
            })
        }
    }

    private fun logSuccess(integer: Int?) {
        Log.d("SplitInstallSession", "Success $integer")
    }

    private fun logError(exception: Exception) {
        exception.printStackTrace()
        Log.d("SplitInstallSession", "Error $exception")
    }

    fun isInstalled(): Boolean {
        // This name must match the module requested in install, or launchModule will keep starting
        // new installs.
        return manager.installedModules.contains("lorvotec")
    }
}
