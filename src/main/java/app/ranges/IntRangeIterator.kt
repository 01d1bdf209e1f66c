package app.ranges

import java.util.NoSuchElementException

/** An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public class IntRangeIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val last: Int = last

    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * An empty iterator parks next on last so nextInt throws at once.
     */
    private var next: Int = if (hasNext) first else this.last

    override fun hasNext(): Boolean = hasNext

    /**
     * Stops on exact equality with last, so last must be reachable from first in whole steps; next
     * is never advanced past last, so it cannot overflow.
     */
    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
