package coroutines

import kotlinx.coroutines.internal.z_2

/**
 * Top-level vals, so every reference shares one instance per marker.
 */
val removedTask = z_2("REMOVED_TASK")
val closedEmpty = z_2("CLOSED_EMPTY")
