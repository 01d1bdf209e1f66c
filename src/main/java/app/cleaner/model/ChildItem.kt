/*
 * Describes one listed entry with a size, type and check flag; check reads and writes isCheck.
 */
package app.cleaner.model

import android.graphics.drawable.Drawable

/**
 * Only cacheSize, type and isCheck can change after construction.
 */
data class ChildItem(
    var cacheSize: Long = 0,
    val packageName: String? = null,
    val applicationName: String? = null,
    val icon: Drawable? = null,
    var type: Int = 0,
    val path: String? = null,
    var isCheck: Boolean = false
) {
    var check: Boolean
        get() = isCheck
        /**
         * Renamed because both check and isCheck would otherwise get a JVM setter named setCheck.
         */
        @JvmName("markChecked") set(value) { isCheck = value }

    companion object
}
