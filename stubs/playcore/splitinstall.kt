// Stand-in for Play Feature Delivery's split-install API. Every module's code is in this build, so a
// requested module installs at once: it is marked installed and each registered listener hears the
// INSTALLED status (5) on the main thread.
package com.google.android.play.core.splitinstall

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

fun interface SplitInstallStateUpdatedListener {
    fun onStateUpdate(state: SplitInstallSessionState)
}

class SplitInstallSessionState(private val status: Int, private val errorCode: Int, val moduleNames: List<String>) {
    fun status(): Int = status
    fun errorCode(): Int = errorCode
}

class SplitInstallRequest private constructor(val moduleNames: List<String>) {
    class Builder {
        private val modules = mutableListOf<String>()
        fun addModule(name: String): Builder = apply { modules.add(name) }
        fun build(): SplitInstallRequest = SplitInstallRequest(modules.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class SplitInstallManager internal constructor() {
    private val listeners = mutableListOf<SplitInstallStateUpdatedListener>()
    private val handler = Handler(Looper.getMainLooper())

    val installedModules: Set<String> get() = installed.toSet()

    fun registerListener(listener: SplitInstallStateUpdatedListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: SplitInstallStateUpdatedListener) {
        listeners.remove(listener)
    }

    /**
     * Unlike Play, which first reports states such as PENDING, DOWNLOADING and INSTALLING,
     * listeners here hear only INSTALLED, and installedModules lists the modules before that
     * update arrives.
     */
    fun startInstall(request: SplitInstallRequest): Task<Int> {
        val sessionId = ++sessions
        installed.addAll(request.moduleNames)
        handler.post {
            val state = SplitInstallSessionState(INSTALLED, 0, request.moduleNames)
            listeners.toList().forEach { it.onStateUpdate(state) }
        }
        return Tasks.forResult(sessionId)
    }

    companion object {
        const val INSTALLED = 5
        private val installed = mutableSetOf<String>()
        private var sessions = 0
    }
}

object SplitInstallManagerFactory {
    @JvmStatic
    fun create(context: Context): SplitInstallManager = SplitInstallManager()
}
