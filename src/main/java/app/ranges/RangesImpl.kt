package app.ranges

/**
 * Returns a progression over the same range with the given positive [step], keeping this progression's direction.
 */
public infix fun IntProgression.step(step: Int): IntProgression {
    // Only a positive step is accepted; direction comes from the receiver.
    checkStepIsPositive(step > 0, step)
    // A descending progression keeps a negative step, so step 3 on 10 downTo 1 becomes -3.
    return IntProgression.fromClosedRange(first, last, if(this.step > 0) step else -step)
}


/**
 * Returns a range from this value up to but excluding the specified to value.
 *
 * ```
 * for (i in 1 until 10) {   // i in [1, 10), 10 is excluded
 *     ...
 * }
 * ```
 *
 * If the specified [to] value is less than or equal to `this` value, the returned range is empty.
 */
public infix fun Int.until(to: Int): IntRange {
    // to - 1 would wrap to Int.MAX_VALUE here, so this returns EMPTY instead.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    // 1 until 10 gives 1..9; 5 until 5 gives 5..4, which is empty.
    return IntRange(this, to - 1)
}

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */
public fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */
public fun Long.coerceAtLeast(minimumValue: Long): Long {
    return if (this < minimumValue) minimumValue else this
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
public fun Double.coerceAtMost(maximumValue: Double): Double {
    // NaN compares false, so a NaN receiver is returned unchanged.
    return if (this > maximumValue) maximumValue else this
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
public fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
public fun Long.coerceAtMost(maximumValue: Long): Long {
    return if (this > maximumValue) maximumValue else this
}

/**
 * Ensures that this value lies in the range [minimumValue]..[maximumValue].
 *
 * @return this value if it's in the range, or [minimumValue] if this value is less than it,
 * or [maximumValue] if this value is greater than it.
 * @throws IllegalArgumentException if [minimumValue] is greater than [maximumValue].
 */
public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // Equal bounds are allowed: 7.coerceIn(3, 3) returns 3, and 15.coerceIn(0, 10) returns 10.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Returns a progression from this value down to the specified [to] value with the step -1.
 *
 * The resulting progression includes the start value and successively decreases the previous value by 1 until it reaches the [to] value.
 *
 * #### Example
 * ```
 * for (i in 5 downTo 1) print(i)
 * //prints 54321
 * ```
 */
public infix fun Int.downTo(to: Int): IntProgression {
    // When to is greater than this value, the result is empty: 1 downTo 5 yields nothing.
    return IntProgression.fromClosedRange(this, to, -1)
}
