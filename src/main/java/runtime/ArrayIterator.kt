package runtime

import markers.ArrayMarker

/**
 * Read-only iterator over the elements of an array.
 */
internal class ArrayIterator<T>(private val array: Array<T>) : MutableIterator<T>, ArrayMarker {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    /**
     * array[index++] raises index before the access fails, so index-- restores it and hasNext()
     * stays false.
     */
    override fun next(): T {
        try {
            return array[index++]
        } catch (ex: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(ex.message)
        }

    }

    /**
     * Removal always throws because the iterator is read-only.
     */
    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
