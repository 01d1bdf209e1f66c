/*
 * Wraps a nullable mutable list of strings, null by default.
 */
package app.cleaner.model

data class LstPkgNameTaskInfo(
    var lst: MutableList<String>? = null,
) {
}
