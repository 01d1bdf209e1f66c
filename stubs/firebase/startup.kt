// Stand-in for the Firebase start-up call made before analytics is used: the Firebase stand-ins
// need no set-up.
package startup

import android.app.Application

object Initializer {
    @JvmStatic
    fun start(application: Application) {}
}
