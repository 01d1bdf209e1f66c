/*
 * Process-wide flag that onFunctionSelected reads and resets after a skipped launch.
 */
package app.base

object SkipFlag {
    private var skipping = false

    var isSkipping: Boolean
        get() = skipping
        set(value) {
            skipping = value
        }
}
