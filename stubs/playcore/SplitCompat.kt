// Stand-in for Play split-compat's context install: every module's code and resources are in this
// build, so there is nothing to install.
package com.google.android.play.core.splitcompat

import android.content.Context

object SplitCompat {
    @JvmStatic
    fun install(context: Context): Boolean = true

    @JvmStatic
    fun installActivity(context: Context): Boolean = true
}
