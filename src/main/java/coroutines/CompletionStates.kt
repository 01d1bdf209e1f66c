package coroutines

import kotlin.coroutines.Continuation

// Maps a completion state to a Result
@Suppress("UNCHECKED_CAST")
fun <T> toResult(state: Any?, uCont: Continuation<T>): Result<T> =
    when (state) {
        is CompletedExceptionally -> Result.failure(state.cause)
        else -> Result.success(state as T)
    }

// Maps a Result into a completion state
fun <T> toState(value: Result<T>, caller: CancellableContinuation<*>): Any? {
    // A failed Result becomes CompletedExceptionally; a success is stored as its bare value, so
    // null stays null.
    val e = value.exceptionOrNull()
    return if (e != null) CompletedExceptionally(e) else value.getOrNull()
}

fun <T> toStateWithHandler(
    value: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Any? {
    val e = value.exceptionOrNull()
    // The handler wraps only successful values; without a handler the bare value is returned.
    return if (e != null) {
        CompletedExceptionally(e)
    } else onCancellation?.let { CompletedWithCancellation(value.getOrNull(), onCancellation) }
        ?: value.getOrNull()
}
