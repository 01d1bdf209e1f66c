@file:JvmName("r_2")

package androidx.lifecycle

/**
 * Delegates to the scope cached on the lifecycle, so all readers share one instance.
 */
public val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope
