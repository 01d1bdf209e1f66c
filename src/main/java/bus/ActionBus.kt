package bus

import android.os.Handler
import android.os.Looper

/**
 * The app-wide bus: listeners register and unregister, and each posted object (usually an
 * event.AppEvent, or a CleanFunctionType to open) reaches every listener on the main thread.
 * subscribe, unsubscribe and track are the same calls under other names.
 */
class ActionBus {

    private val listeners = ArrayList<ActionListener<Any>>()
    private val handler = Handler(Looper.getMainLooper())

    fun register(listener: ActionListener<Any>) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun unregister(listener: ActionListener<Any>) {
        listeners.remove(listener)
    }

    fun subscribe(listener: ActionListener<Any>) = register(listener)

    fun unsubscribe(listener: ActionListener<Any>) = unregister(listener)

    fun post(action: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) deliver(action) else handler.post { deliver(action) }
    }

    fun track(action: Any) = post(action)

    private fun deliver(action: Any) {
        for (listener in ArrayList(listeners)) listener.onAction(action)
    }

    companion object {
        @JvmField
        val instance = ActionBus()

        fun getInstance() = instance

        fun bus() = instance

        fun getBus() = instance
    }
}
