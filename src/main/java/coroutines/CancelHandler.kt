package coroutines

import kotlinx.coroutines.internal.n_2

/**
 * Handler node that is invoked with an optional failure cause.
 */
internal abstract class CancelHandler : n_2(), (Throwable?) -> Unit {
    /**
     * Overriding the function-type invoke lets instances serve directly as (Throwable?) -> Unit
     * callbacks.
     */
    abstract override fun invoke(cause: Throwable?)
}
