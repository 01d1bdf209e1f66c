package coroutines

import kotlin.coroutines.CoroutineContext

private open class LaunchCoroutine(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, true, active) {

    /**
     * Always passes the exception to handleCoroutineException with this coroutine's context, then
     * returns true.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
