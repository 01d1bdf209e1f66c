package coroutines

/**
 * The original throwable is kept as cause, so its stack trace stays reachable.
 */
class WrappedException(message: String, cause: Throwable) :
    RuntimeException(message, cause)
