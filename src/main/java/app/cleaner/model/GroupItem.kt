package app.cleaner.model

/**
 * The items default is a fresh list for each instance, never shared.
 */
data class GroupItem(
    var title: String? = null,
    var total: Long = 0,
    var isCheck: Boolean = false,
    var type: Int = 0,
    var items: MutableList<ChildItem> = ArrayList()
) {
    companion object
}
