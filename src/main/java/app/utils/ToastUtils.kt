/*
 * Shows short toasts through one shared Toast that is created on first use and reused for every
 * message.
 */
package app.utils

import android.widget.Toast
import com.task.App

object ToastUtils {
    private var toast: Toast? = null

    val instance get() = this

    fun showToast(s: String?) {
        // Reusing the toast updates its text instead of stacking new toasts.
        if (toast == null) {
            toast = Toast.makeText(App.instance, s, Toast.LENGTH_SHORT)
        } else {
            toast!!.setText(s)
            toast!!.setDuration(Toast.LENGTH_SHORT)
        }
        toast!!.show()
    }
}
