package host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.Device
import java.time.Duration

/**
 * Plays Android for the app: starts it from its launcher intent, runs the main looper, launches each
 * activity the app asks for and prints it with the texts on its screen. Its user has granted every access
 * the app asks for. Given -Dfunction=NAME (a
 * CleanFunctionType), it then opens that function as a notification tap does. It holds no app logic.
 * Run: mvn -q test -Dtest=AppHost [-Dfunction=NAME]
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        println("app created: ${app.javaClass.name}")
        // Frames come 60 times a second as looper time passes, so endless animations cannot hold the host up.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Device.startProcess()
        Device.grantAll()
        var top = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        top = follow(top)
        val function = System.getProperty("function")?.takeIf { it.isNotEmpty() } ?: return
        val type = Class.forName("app.utils.CleanFunction\$CleanFunctionType").enumConstants
            .first { (it as Enum<*>).name == function }
        val id = type.javaClass.getMethod("getId").invoke(type) as Int
        println("opening $function (id $id) as a notification tap does")
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, "com.lorvotec.task.ui.component.main.MainActivity")
            .putExtra("data open function", id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        follow(launch(intent) ?: top)
    }

    /** Runs the looper and launches what the app starts, until nothing more is started (or 30 s of app time). */
    private fun follow(start: Activity?): Activity? {
        var top = start
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val next = shadowOf(app).nextStartedActivity ?: top?.let { shadowOf(it).nextStartedActivity }
            if (next != null) top = launch(next) ?: top
        }
        top?.let { println("screen of ${it.javaClass.name}:"); texts(it.window.decorView).forEach { t -> println("    $t") } }
        return top
    }

    private fun launch(intent: Intent): Activity? {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null) {
            println("system screen: ${intent.action} ${intent.data ?: ""}")
            return null
        }
        val cls = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            println("activity not in this build: $name")
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Device.launch(cls as Class<Activity>, intent).get()
        show(activity)
        return activity
    }

    private fun show(activity: Activity) = println("activity: ${activity.javaClass.name}")

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
