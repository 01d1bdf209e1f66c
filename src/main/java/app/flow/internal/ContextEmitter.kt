package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

internal class ContextEmitter<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext,
) : FlowCollector<T> {

    private val countOrElement = threadContextElements(emitContext) // precompute for withContextUndispatched
    /**
     * Built once so every emit reuses this suspend lambda instead of allocating a new one per
     * value.
     */
    private val emitRef: suspend (value: T) -> Unit = { value -> downstream.emit(value) }

    override suspend fun emit(value: T) {
        // Note, we are calling withContextUndispatched directly, not via withContext utility function
        withContextUndispatched(emitContext, value, countOrElement, emitRef)
    }
}
