/*
 * Collection helpers for compacting lists, building element-to-index maps, adding only non-null
 * values and presizing hash collections.
 */
package app.util

fun <T> ArrayList<T>.optimizeReadOnlyList(): List<T> {
    // Size 1 is copied into a single-element list, while larger lists are trimmed in place and the
    // same object is returned.
    return when(size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> apply { trimToSize() } // list is in fact ArrayList
    }
}

fun <K> Iterable<K>.indexMap(): Map<K, Int> {
    val map = LinkedHashMap<K, Int>()
    var i = 0
    for (o in this) {
        // A repeated element keeps the index of its last occurrence.
        map[o] = i
        i++
    }
    return map
}

fun <T> MutableCollection<T>.addIfNotNull(o: T?) {
    if (o != null) {
        add(o)
    }
}

private fun capacityFor(expectedSize: Int): Int {
    return when {
        // For example, 9 expected gives 9 + 3 + 1 = 13, and anything under 3 gives 3.
        expectedSize < 3 -> 3
        else -> expectedSize + expectedSize / 3 + 1
    }
}

fun <K, V> newHashMapWithExpectedSize(expectedSize: Int): HashMap<K, V> {
    return HashMap(capacityFor(expectedSize))
}

fun <E> newHashSetWithExpectedSize(expectedSize: Int): HashSet<E> {
    return HashSet(capacityFor(expectedSize))
}

fun <E> newLinkedHashSetWithExpectedSize(expectedSize: Int): LinkedHashSet<E> {
    return LinkedHashSet(capacityFor(expectedSize))
}
