// Stand-in for Play split-compat's application base: every module's code is in this build, so a
// plain Application is enough.
package com.google.android.play.core.splitcompat

import android.app.Application

open class SplitCompatApplication : Application()
