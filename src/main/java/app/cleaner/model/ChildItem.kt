package app.cleaner.model

import android.graphics.drawable.Drawable

/**
 * Only mCacheSize, type and isCheck can change after construction.
 */
data class ChildItem(
    var mCacheSize: Long = 0,
    val mPackageName: String? = null,
    val mApplicationName: String? = null,
    val mIcon: Drawable? = null,
    var type: Int = 0,
    val path: String? = null,
    var isCheck: Boolean = false
) {
    companion object
}
