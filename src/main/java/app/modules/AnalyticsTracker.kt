/*
 * Logs Firebase Analytics events through one shared instance, and init must run first because
 * logEvent reads the lateinit field.
 */
package app.modules

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    fun init(context: Context) {
       mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(eventName: String, propertyName: String, value: String) {
        val bundle = Bundle()
        // An empty name or value logs the event with no parameter.
        if(propertyName.isNotEmpty() && value.isNotEmpty())
            bundle.putString(propertyName,value)
        mFirebaseAnalytics.logEvent(eventName, bundle)
    }
}
