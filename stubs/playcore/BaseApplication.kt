// Stand-in for Play split-compat's application base: every module's code is in this build, so a
// plain Application is enough.
package base

import android.app.Application

open class BaseApplication : Application()
