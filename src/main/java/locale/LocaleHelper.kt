/*
 * Pushes the default locale into an activity's resource configuration; update makes the same call.
 */
package locale

import android.app.Activity
import java.util.Locale

object LocaleHelper {

    /** Applies the current default locale to the activity's resources. */
    @Suppress("DEPRECATION")
    fun apply(activity: Activity) {
        val resources = activity.resources
        val configuration = resources.configuration
        configuration.setLocale(Locale.getDefault())
        // Resources loaded after this call use the locale; views already inflated keep their text.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun update(activity: Activity) = apply(activity)
}
