// Stand-in for Play split-compat's context install: every module's code and resources are in this
// build, so there is nothing to install.
package base

import android.content.Context

object ContextHelper {
    @JvmStatic
    fun attach(context: Context) {}
}
