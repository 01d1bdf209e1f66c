// Stand-in for the calvetec ad SDK: its loaded full-screen ad; the stand-in never loads one.
package s6

import android.app.Activity

open class a_2 {
    open fun show(activity: Activity) {}
}
