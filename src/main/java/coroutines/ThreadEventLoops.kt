package coroutines

/**
 * Creates an [EventLoop] bound to the current thread.
 */
fun createEventLoop(): EventLoop = ThreadEventLoop(Thread.currentThread())
