package app.util.collections

/**
 * Abstract superclass for the [Set] implementations used for map entry sets.
 */
internal abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    /**
     * Tells whether the specified entry is present in the mappings.
     */
    abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean

    /**
     * Remove the specified entry from the mappings.
     *
     * @param   entry       the entry to remove from the mappings.
     *
     * @return  `true` if the mappings were modified.
     */
    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean

    /**
     * Final, so subclasses only implement matchesEntry and removeEntry.
     */
    final override fun contains(element: E): Boolean = matchesEntry(element)

    /**
     * Delegates to removeEntry, which also accepts entries with other key and value types.
     */
    final override fun remove(element: E): Boolean = removeEntry(element)
}
