/*
 * Gathers UI and system helpers that keep no state of their own and read settings from
 * AppSettings. Launcher shortcuts for the game booster and the main screen use the legacy install
 * broadcast below API 26 and pinned-shortcut requests from API 26 on. Drawables and installed-app
 * icons are rendered into bitmaps scaled by screen density. Lists of TaskInfo are filtered against
 * AppSettings.excludedPackages, and a whitelist stored as a JSON string array is parsed on each
 * lookup. The remaining helpers format sizes, times and HHMM values and convert dp to pixels;
 * AppUtils uses tenthsToWhole for battery temperature.
 */
package app.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.ShortcutIconResource
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.cleaner.model.TaskInfo
import com.lorvotec.task.ui.component.gamebooster.GameBoostActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.google.gson.Gson
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import kotlin.math.log10
import kotlin.math.pow

object ShortcutHelper {
    /**
     * The cast holds because animateBackgroundColor feeds Int values through ArgbEvaluator, which
     * produces packed ARGB ints.
     */
    private fun applyAnimatedColor(view: View, valueAnimator: ValueAnimator) {
        view.setBackgroundColor(valueAnimator.animatedValue as Int)
    }

    /**
     * Returns null when no "whitelist" entry exists; otherwise parses AppSettings.whitelistJson as
     * a JSON string array. A Gson parse error is not caught here, so it reaches the caller.
     */
    private fun getWhitelist(): ArrayList<String>? {
        val gson = Gson()
        if (AppSettings.contains("whitelist")) {
            val whitelistJson = AppSettings.whitelistJson
            val listCache: Array<String> =
                gson.fromJson(whitelistJson, Array<String>::class.java)
            return ArrayList(listCache.toList())
        }
        return null
    }

    /**
     * ArgbEvaluator blends each colour channel separately instead of the raw int, so red to blue
     * passes through purple. Each frame repaints the view's background. The animator is not kept,
     * so it cannot be cancelled from here.
     */
    fun animateBackgroundColor(startColor: Int, endColor: Int, duration: Long, view: View) {
        val valueAnimator = ValueAnimator()
        valueAnimator.setIntValues(startColor, endColor)
        valueAnimator.setEvaluator(ArgbEvaluator())
        valueAnimator.addUpdateListener { applyAnimatedColor(view, it) }
        valueAnimator.duration = duration
        valueAnimator.start()
    }

    /**
     * Re-reads and re-parses the whitelist on every call and needs an exact string match. When no
     * whitelist is stored, the answer is false.
     */
    fun isInWhitelist(checkApp: String): Boolean {
        val mListWhitelist = getWhitelist()
        if (mListWhitelist != null) {
            for (item in mListWhitelist) {
                if (item == checkApp) {
                    return true
                }
            }
            return false
        }
        return false
    }

    fun createGameBoostShortcut(mContext: Context) {
        // Below API 26 the shortcut goes to the launcher through the legacy install broadcast. The
        // toast shows at once, without any reply from the launcher.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            val shortcutIntent = Intent(mContext, GameBoostActivity::class.java)

            val intent = Intent()
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, mContext.getString(R.string.game_booster))
            intent.putExtra(
                Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                ShortcutIconResource.fromContext(mContext, phone.clean.master.cleaner.R.drawable.ic_game_booster_app)
            )
            intent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            mContext.sendBroadcast(intent)
            val duration = Toast.LENGTH_LONG
            val toast =
                Toast.makeText(mContext,
                    mContext.getString(R.string.notification_created_shortcut),
                    duration)
            toast.show()
        } else {
            // API level 26 and above: pinned shortcuts
            val shortcutManager = mContext.getSystemService(ShortcutManager::class.java)!!
            // On launchers that cannot pin shortcuts, this method does nothing and shows no
            // message.
            if (shortcutManager.isRequestPinShortcutSupported) {
                val shortcutHome = Intent(
                    mContext,
                    GameBoostActivity::class.java).also {
                    // ShortcutInfo.Builder.setIntent rejects an intent without an action, so
                    // ACTION_MAIN is required here.
                    it.action = Intent.ACTION_MAIN
                }
                // The activity class name serves as the shortcut id, so repeated requests refer to
                // the same shortcut.
                val shortcut = ShortcutInfo.Builder(mContext, GameBoostActivity::class.java.name)
                    .setIcon(Icon.createWithResource(mContext, phone.clean.master.cleaner.R.drawable.ic_game_booster_app))
                    .setIntent(
                        shortcutHome
                    )
                    .setShortLabel(mContext.getString(R.string.game_booster))
                    .build()
                // The system broadcasts this result intent through the PendingIntent once the user
                // confirms the pin; the immutable flag keeps the system from filling in its
                // extras.
                val shortcutCallbackIntent =
                    shortcutManager.createShortcutResultIntent(shortcut)
                val successCallback = PendingIntent.getBroadcast( /* context = */mContext,
                    /* requestCode = */0,
                    /* intent = */shortcutCallbackIntent,
                    /* flags = */
                    PendingIntent.FLAG_IMMUTABLE
                )
                shortcutManager.requestPinShortcut(shortcut, successCallback.intentSender)
            }
        }
    }

    fun createMainShortcut(mContext: Context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            // NEW_TASK with CLEAR_TOP makes the shortcut open MainActivity in its own task and
            // clear any activities above an existing MainActivity.
            val shortcutIntent = Intent(mContext, MainActivity::class.java).also {
                it.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }
            val intent = Intent()
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, mContext.getString(R.string.app_name))
            intent.putExtra(
                Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                ShortcutIconResource.fromContext(mContext, phone.clean.master.cleaner.R.drawable.app_logo_new)
            )

            intent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            mContext.sendBroadcast(intent)
        } else {
            // API level 26 and above: pinned shortcuts
            val shortcutManager = mContext.getSystemService(ShortcutManager::class.java)!!
            // Unlike createGameBoostShortcut, this method tells the user with a toast when pinning
            // is unsupported.
            if (shortcutManager.isRequestPinShortcutSupported) {
                val shortcutHome = Intent(mContext, MainActivity::class.java).also {
                    it.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    it.action = Intent.ACTION_MAIN
                }
                val shortcut = ShortcutInfo.Builder(mContext, MainActivity::class.java.name)
                    .setIcon(Icon.createWithResource(mContext.applicationContext, phone.clean.master.cleaner.R.drawable.app_logo_new))
                    .setIntent(
                        shortcutHome
                    )
                    .setShortLabel(mContext.getString(R.string.app_name))
                    .build()
                val shortcutCallbackIntent =
                    shortcutManager.createShortcutResultIntent(shortcut)
                val successCallback = PendingIntent.getBroadcast( /* context = */mContext,
                    /* requestCode = */0,
                    /* intent = */shortcutCallbackIntent,
                    /* flags = */
                    PendingIntent.FLAG_IMMUTABLE
                )
                shortcutManager.requestPinShortcut(shortcut, successCallback.intentSender)
            } else
                Toast.makeText(mContext,"Shortcut pin is not supported",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The bitmap size is the intrinsic size times density: a 48-wide drawable at density 2.0 gives
     * 96 px. A drawable whose intrinsic size is not positive makes Bitmap.createBitmap throw.
     */
    fun drawableToBitmap(context: Context, drawable: Drawable?): Bitmap? {
        if (drawable == null) { // Don't do anything without a proper drawable
            return null
        } else { // Retrieve density from the used resources (will convert dp size to px size)
            val density = context.resources
                .displayMetrics.density
            // Specify size of output bitmap
            val bitmapWidth = (drawable.intrinsicWidth.toFloat() * density).toInt()
            val bitmapHeight = (drawable.intrinsicHeight.toFloat() * density).toInt()
            // Opaque drawables use RGB_565 at 2 bytes per pixel; anything with transparency needs
            // ARGB_8888 to keep the alpha channel.
            val config = if (drawable.opacity != PixelFormat.OPAQUE) Config.ARGB_8888 else Config.RGB_565
            val bitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                config
            )

            // Create and draw bitmap with defined opacity
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
            drawable.draw(canvas)
            return bitmap
        }
    }

    fun formatFileSize(size: Long): String {
        if (size <= 0) return ""
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    /**
     * Buckets the age in milliseconds. Under 60,000 is "just now". 150,000 becomes 2 minutes by
     * integer division. Under 86,400,000 shows the clock time; anything older shows the date. A
     * time in the future gives a negative diff and lands in "just now". Both formats use the
     * default locale and time zone.
     */
    fun formatTimeAgo(mContext: Context, time: Long): String {
        val now: Long = Calendar.getInstance().timeInMillis
        val diff = now - time

        return if (diff < 60 * 1000) {
            mContext.getString(R.string.just_now_time) // < 1 minute
        } else if (diff < 60 * 60 * 1000) {
            mContext.getString(R.string.minute_ago, (diff / (60 * 1000)).toInt().toString()) // < 60 minute
        } else if (diff < 24 * 60 * 60 * 1000) {
            SimpleDateFormat("HH:mm").format(Date(time))
        } else {
            SimpleDateFormat("dd/MM/yyyy").format(Date(time))
        }
    }

    /**
     * lstInput may not be null, because the !! check throws.
     */
    fun filterExcludedApps(lstInput: List<TaskInfo>?): List<TaskInfo> {
        val out: MutableList<TaskInfo> = ArrayList()
        val excludedPackages = AppSettings.excludedPackages
        //ignore list app
        if (lstInput?.isEmpty()!!) return out
        // An empty exclusion list returns lstInput itself rather than a copy, and excludedPackages
        // must not be null. Entries whose appInfo is null never match, so they are kept.
        if (excludedPackages?.isEmpty()!!) return lstInput

        for (taskInfo in lstInput) {
            var ignore = false
            for (i in excludedPackages) {
                // Needs an exact package-name match, as the scans' isInWhitelist does, so excluding
                // "a.b" leaves "a.b.c".
                if (taskInfo.appInfo?.packageName == i) {
                    ignore = true
                    break
                }
            }
            if (!ignore)
                out.add(taskInfo)
        }
        return out
    }

    /**
     * Does the same filtering for a non-null list. An empty input gives a new empty list, while an
     * empty exclusion list returns the same list object.
     */
    fun filterExcludedAppsChecked(lstInput: List<TaskInfo>): List<TaskInfo> {
        val out: MutableList<TaskInfo> = ArrayList()
        val excludedPackages = AppSettings.excludedPackages
        //ignore list app
        if (lstInput.isEmpty()) return out
        if (excludedPackages.isEmpty()) return lstInput

        for (taskInfo in lstInput) {
            var ignore = false
            for (i in excludedPackages) {
                if (taskInfo.appInfo?.packageName == i) {
                    ignore = true
                    break
                }
            }
            if (!ignore) {
                out.add(taskInfo)
            }
        }
        return out
    }

    /**
     * Colours come in the order red, blue, yellow, green. The null theme means theme attributes
     * are not applied.
     */
    fun getColorPalette(mContext: Context): IntArray {
        return intArrayOf(
            ResourcesCompat.getColor(mContext.resources,R.color.red,null),
            ResourcesCompat.getColor(mContext.resources,R.color.blue,null),
            ResourcesCompat.getColor(mContext.resources,R.color.yellow,null),
            ResourcesCompat.getColor(mContext.resources,R.color.green,null)
        )
    }

    /**
     * Reads time as an HHMM integer: 930 gives "09:30" and 1705 gives "17:05".
     */
    fun formatHoursMinutes(time: Int): String {
        val hours = time / 100
        val minutes = time % 100

        return String.format("%02d", hours) + ":" + String.format("%02d", minutes)
    }

    /**
     * Uses the same HHMM split, so 0 gives "00:00" and 2359 gives "23:59".
     */
    fun formatHoursMinutesAlt(time: Int): String {
        val hours = time / 100
        val minutes = time % 100

        return String.format("%02d", hours) + ":" + String.format("%02d", minutes)
    }

    /**
     * Matches only a foreground process whose name equals the package name. Processes with another
     * name, such as a ":service" suffix, do not count, and a null process list gives false.
     */
    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false
        val packageName = context.packageName
        for (appProcess in runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName == packageName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Packages that cannot be looked up, whether uninstalled or given a null name, get the
     * ic_app_uninstall drawable instead.
     */
    fun getAppIcon(context: Context, pkgName: String?): Bitmap? {
        val appInfo = getApplicationInfoOrNull(context, pkgName)
        return if (appInfo != null) {
            drawableToBitmap(context, appInfo.loadIcon(context.packageManager))
        } else {
            val icon = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_app_uninstall, null
            )
            drawableToBitmap(context, icon)
        }
    }

    /**
     * Splits the number and the unit across two TextViews, using the same base-1024 steps as
     * formatFileSize. 5,242,880 gives "5" and "MB"; zero or less shows "0.0" and "MB".
     */
    fun setSizeText(l: Long, tvNumber: TextView, tvType: TextView) {
        if (l <= 0) {
            tvNumber.text = "0.0"
            tvType.text = "MB"
            return
        }
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(l.toDouble()) / log10(1024.0)).toInt()
        tvNumber.text = DecimalFormat("#,##0.#").format(
            l / 1024.0.pow(digitGroups.toDouble())
        ).toString()
        tvType.text = units[digitGroups]
    }

    /**
     * Both flags must be clear, so updated system apps count as system apps too.
     */
    fun isNonSystemApp(ai: ApplicationInfo): Boolean {
        return (ai.flags and (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or ApplicationInfo.FLAG_SYSTEM)) == 0
    }

    /**
     * Any failure, including an unknown package or a null name, becomes null, which callers treat
     * as "not installed".
     */
    private fun getApplicationInfoOrNull(context: Context, pkgName: String?): ApplicationInfo? {
        return try {
            val pm = context.packageManager
            pm.getApplicationInfo(pkgName!!, PackageManager.GET_ACTIVITIES)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses the context's density and truncates: 10 dp at density 2.75 gives 27.5, then 27.
     */
    fun dipToPixelsInt(context: Context,dipValue: Int): Int {
        val metrics = context.resources.displayMetrics
        val fpixels = metrics.density * dipValue
        return (fpixels).toInt()
    }

    /**
     * Uses the system display metrics, so it needs no context; the result is truncated toward
     * zero.
     */
    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, systemDisplayMetrics
        ).toInt()
    }

    /**
     * Read fresh on each access, so it reflects the current system metrics.
     */
    private val systemDisplayMetrics: DisplayMetrics
        get() {
            val dm = Resources.getSystem().displayMetrics
            return dm
        }

    /**
     * Rounds up at the hundredths and then truncates the tenths. 253 gives 25.3, then 2530 after
     * ceil, then 25.3, then 25. 259 also gives 25, so a positive input simply loses its tenths
     * digit.
     */
    fun tenthsToWhole(i: Int): Int {
        val s = i.toFloat() / 10f
        return (ceil(s * 100) / 100).toInt()
    }
}
