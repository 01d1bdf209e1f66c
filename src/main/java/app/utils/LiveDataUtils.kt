/*
 * Helpers for observing LiveData that skip null values before calling the action.
 */
package app.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { it?.let(action) }
}

/**
 * JvmName is needed because the extension above compiles to the same JVM signature as this
 * function.
 */
@JvmName("observeNonNullOn")
fun <T> observeNonNull(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) =
    owner.observeNonNull(liveData, action)

/**
 * Delegates to observeNonNull, so null values are skipped here too.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) = observeNonNull(liveData, action)
