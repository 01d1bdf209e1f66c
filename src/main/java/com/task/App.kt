/*
 * Application entry point that turns on split-install support, creates the module installer and
 * runs the startup, analytics and settings setup. It publishes itself as a process-wide instance,
 * forces the light theme and keeps an ordered list of activities. One EventObserver is registered
 * for both per-activity callbacks and process lifecycle events, so the activity it records is the
 * one it reads again on process resume. The activity list exists only after onCreate, so the list
 * methods must not run before it.
 */
package com.task

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.google.android.play.core.splitcompat.SplitCompat
import app.modules.AnalyticsTracker
import app.modules.DynamicModuleInstaller
import settings.AppSettings
import startup.Initializer

class App : SplitCompatApplication(), Configuration.Provider {

    private lateinit var moduleInstaller: DynamicModuleInstaller

    /**
     * Kept in the order of addActivity calls, so the last entry counts as the top activity.
     */
    lateinit var activityList: MutableList<AppCompatActivity>

    /**
     * SplitCompat gets this application only after super.attachBaseContext has set the base
     * context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        SplitCompat.install(this)
    }

    var resumedFromBackground = false

    /** Lets WorkManager start on first use where the startup provider has not run. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: App? = null

        fun getInstance(): App? = instance

        fun setInstance(instance: App) {
            this.instance = instance
        }
    }

    /**
     * Finishes every tracked activity except the one whose class name matches the string, then
     * empties the list, so that activity keeps running but is no longer tracked.
     */
    fun finishAllActivities() {
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass.name != "com.lorvotec.task.ui.component.main.MainActivity") {
                activity.finish()
            }
        }
        activityList.clear()
    }

    override fun onCreate() {
        super.onCreate()
        moduleInstaller = DynamicModuleInstaller(this)
        Initializer.start(this)
        AnalyticsTracker.init(this)
        AppSettings.init(this)
        // Only the first App to reach this point is published as the instance.
        if (instance == null) {
            setInstance(this)
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        activityList = mutableListOf()
        val eventObserver = EventObserver()
        registerActivityLifecycleCallbacks(eventObserver)
        ProcessLifecycleOwner.get().lifecycle.addObserver(eventObserver)
    }

    fun addActivity(activity: AppCompatActivity?) {
        activity?.let { activityList.add(it) }
    }

    fun removeActivity(activity: AppCompatActivity?) {
        activityList.remove(activity)
    }

    fun getTopActivity(): AppCompatActivity? {
        // After adding A and then B this returns B, and an empty list gives null.
        return if (activityList.isEmpty()) null else activityList[activityList.size - 1]
    }
}
