package bus

/** Receives what is posted on ActionBus, on the main thread. */
interface ActionListener<T> {
    fun onAction(action: T)
}
