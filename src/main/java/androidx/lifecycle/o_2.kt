@file:JvmName("o_2")

package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        // Loops until a scope is stored; a thread that loses the swap drops its own scope and
        // rereads.
        while (true) {
            val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(this,
                SupervisorJob() + Dispatchers.Main.immediate)
            if (internalScopeRef.compareAndSet(null, newScope)) {
                // Only the scope that wins the swap reaches i().
                newScope.i()
                return newScope
            }
        }
    }
