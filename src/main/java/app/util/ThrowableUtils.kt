/*
 * Helpers that detect a cancellation exception by class name and rethrow a throwable.
 */
package app.util

fun Throwable.isProcessCanceled(): Boolean {
    // Walks the superclass chain, so subclasses match too.
    var c: Class<*>? = javaClass
    while (c != null) {
        if (c.getCanonicalName() == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }

        c = c.getSuperclass()
    }

    return false
}

fun rethrowUnchecked(e: Throwable): RuntimeException = throw e
