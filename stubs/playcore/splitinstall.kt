// Stand-in for Play Feature Delivery's split-install API. Every module's code is in this build, so a
// requested module installs at once: it is marked installed and each registered listener hears the
// INSTALLED status (5) on the main thread.
package splitinstall

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

fun interface ModuleStateListener {
    fun onStateUpdate(state: ModuleSessionState)
}

class ModuleSessionState(private val status: Int, private val errorCode: Int, val moduleNames: List<String>) {
    fun status(): Int = status
    fun errorCode(): Int = errorCode
}

class ModuleRequest private constructor(val moduleNames: List<String>) {
    class Builder {
        private val modules = mutableListOf<String>()
        fun addModule(name: String): Builder = apply { modules.add(name) }
        fun build(): ModuleRequest = ModuleRequest(modules.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class ModuleManager internal constructor() {
    private val listeners = mutableListOf<ModuleStateListener>()
    private val handler = Handler(Looper.getMainLooper())

    fun installedModules(): Set<String> = installed.toSet()

    fun registerListener(listener: ModuleStateListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: ModuleStateListener) {
        listeners.remove(listener)
    }

    fun startInstall(request: ModuleRequest): Task<Int> {
        val sessionId = ++sessions
        installed.addAll(request.moduleNames)
        handler.post {
            val state = ModuleSessionState(INSTALLED, 0, request.moduleNames)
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

object ModuleManagerFactory {
    @JvmStatic
    fun create(context: Context): ModuleManager = ModuleManager()
}
