/*
 * Groups ChildItem entries under a title with a total and check flag.
 */
package app.cleaner.model

data class GroupItem(
    var title: String? = null,
    var total: Long = 0,
    var check: Boolean = false,
    var type: Int = 0,
    var items: MutableList<ChildItem> = ArrayList()
) {
    var isCheck: Boolean
        get() = check
        /**
         * Renamed so it doesn't clash with the setCheck setter of check.
         */
        @JvmName("markChecked") set(value) { check = value }

    companion object
}
