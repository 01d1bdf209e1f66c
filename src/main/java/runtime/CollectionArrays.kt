package runtime

/**
 * Copies the elements of a collection into an array, like `AbstractCollection.toArray()`.
 */
object CollectionArrays {
    private val EMPTY = arrayOf<Any?>()

    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY
        val it = collection.iterator()
        // The collection may report a size but yield nothing, so the iterator is checked as well.
        if (!it.hasNext()) return EMPTY
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                // check if there are more elements
                if (!it.hasNext()) return result
                // grow the array by half
                var newSize = i * 3 + 1 ushr 1
                // When i * 3 + 1 overflows, newSize is not larger than i, so the size is clamped
                // just below Int.MAX_VALUE.
                if (newSize <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // The collection shrank during iteration, so the array is trimmed to the count
                // actually read.
                return result.copyOf(i)
            }
        }
    }

    fun toArray(collection: Collection<*>, a: Array<Any?>): Array<Any?> {
        val size = collection.size
        var array = a
        if (size == 0) {
            if (a.isNotEmpty()) {
                a[0] = null
            }
        } else {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (a.isNotEmpty())
                    a[0] = null
            } else {
                // The caller's array is reused only if it already fits the reported size.
                var result: Array<Any?> = if (size <= a.size)
                    a
                else
                    @Suppress("UNCHECKED_CAST")
                    (java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<Any?>)

                var i = 0
                while (true) {
                    result[i++] = it.next()
                    if (i >= result.size) {
                        // check if there are more elements
                        if (!it.hasNext())
                            return result
                        // grow the array by half
                        var newSize = i * 3 + 1 ushr 1
                        if (newSize <= i) {
                            if (i >= 2147483645) throw OutOfMemoryError()
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!it.hasNext()) {
                        if (result === a) {
                            // When the caller's array has room to spare, a null after the last
                            // element marks the end.
                            a[i] = null // null-terminate
                        } else {
                            array = result.copyOf(i)
                        }
                        return array
                    }
                }
            }
        }
        return array
    }
}
