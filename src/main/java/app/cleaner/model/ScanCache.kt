/*
 * Pairs a mutable Long total with a mutable list of ChildItem entries.
 */
package app.cleaner.model

data class ScanCache(
    var total: Long,
    var files: MutableList<ChildItem>
)
