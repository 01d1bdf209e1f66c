/*
 * Watches the app moving between foreground and background and decides whether to show an app-open
 * ad when it comes back. The activity callbacks keep currentActivity pointing at the latest
 * started or resumed activity, and onStateChanged reads it, so one object must be registered for
 * both kinds of events. The flags live in the companion, so all instances share them and other
 * code can query the background and splash state.
 */
package com.task

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.modules.AppOpenAd

class EventObserver : LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    lateinit var currentActivity: Activity

    companion object {
        private var onSplash: Boolean = true
        private var inBackground: Boolean = false
        /**
         * Starts true so the first process resume after launch shows no ad.
         */
        private var fromGuidePermission: Boolean = true
        fun isInBackground(): Boolean = inBackground
        fun isOnSplash(): Boolean = onSplash
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                inBackground = false
                // Recomputed on every process resume from the class of the activity that was
                // resumed last.
                onSplash = currentActivity::class.java.name == "com.task.ui.component.splash.SplashActivity"

                // No app-open ad when returning from the permission guide or on the splash screen
                if(fromGuidePermission.not()) {
                    if(onSplash.not()) {
                        val app = App.getInstance()
                        if (app != null) {
                            app.resumedFromBackground = true
                            AppOpenAd.show(currentActivity)
                        }
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // A pause followed by a resume with no stop leaves this true, so that return shows
                // no ad.
                fromGuidePermission = true
            }
            Lifecycle.Event.ON_STOP -> {
                inBackground = true
                // Leaving from any other screen runs PAUSE (true) and then STOP (false), so the
                // next resume outside the splash shows the ad; leaving from the guide screen keeps
                // the flag true.
                if(currentActivity::class.java.name == "com.lorvotec.task.ui.component.permission.GuidePermissionActivity") {
                    fromGuidePermission = true
                } else {
                    fromGuidePermission = false
                }
            }
            else -> {}
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
