package testing

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** What the device and its user do around the app in tests: launch screens, run time, grant access. */
object Device {
    val app get() = RuntimeEnvironment.getApplication()

    /** Creates, starts and resumes the activity and makes its window visible (animations then run). */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        setVisible(controller.get(), true)
        idle()
        return controller
    }

    /**
     * Another screen now covers the activity: it is paused and stopped and its window hidden, as on a
     * device (a visible window's frames would otherwise keep running under the covering one).
     */
    fun <T : Activity> cover(controller: ActivityController<T>) = setVisible(controller.pause().stop().get(), false)

    private fun setVisible(activity: Activity, visible: Boolean) = activity.window.decorView.viewRootImpl?.let {
        ReflectionHelpers.callInstanceMethod<Any>(it, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, visible))
    }

    /**
     * Android starts the manifest's androidx start-up provider (process lifecycle) with the process;
     * Robolectric does not. The process lifecycle is JVM-wide, so a test class calling this holds one test.
     */
    fun startProcess() = Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")

    /** Runs the main looper, letting [millis] of time pass. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The next activity the app asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The user grants storage, notifications, usage access, overlay, write-settings and notification access. */
    fun grantAll() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA
        )
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode("android:get_usage_stats", android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, "com.lorvotec.task.service.NotificationService").flattenToString()
        )
    }
}
