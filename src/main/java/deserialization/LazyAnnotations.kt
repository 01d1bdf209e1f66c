package deserialization

import ff.getValue

open class LazyAnnotations(
    storageManager: ff.n_2,
    compute: () -> List<qd.c_2>
) : qd.g_2 {
    // Computed on first access and cached by the storage manager
    private val annotations: List<qd.c_2> by storageManager.i(compute)

    /**
     * Even an emptiness check runs compute on first use.
     */
    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    override fun iterator(): Iterator<qd.c_2> {
        return annotations.iterator()
    }
}
