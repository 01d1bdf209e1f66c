/*
 * Stateless helpers used across the app: byte-size formatting, battery level and temperature from
 * the sticky battery broadcast, permission lookups for an installed package, link opening,
 * sharing, and the rating flow. In the rating path, showRateDialog's button passes the RatingBar
 * value to rateApp. rateApp then either starts the in-app review flow or shows a toast, and in
 * both cases records AppSettings.isRated. Failures in the battery and permission helpers are
 * swallowed and replaced by fixed fallbacks or an empty list.
 */
package app.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.BatteryManager
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.Toast
import com.google.android.play.core.review.ReviewManagerFactory
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.log10
import kotlin.math.pow

object AppUtils {

    /**
     * Picks the power of 1024 from the base-1024 logarithm and scales the size down to it. For
     * 1536 the log ratio is about 1.06, so digitGroups is 1 and the result is 1.5 KB. For 1000 it
     * stays at 0 groups and prints as 1,000 B. Zero or negative sizes give an empty string.
     */
    fun formatFileSize(size: Long): String {
        if (size <= 0) return ""
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    /**
     * Reads the sticky battery-changed intent without registering anything, since the receiver
     * argument is null, and scales level by scale. Level 37 of 100 gives 37; level 1 of 3 gives 33
     * after truncation. A missing intent, a missing extra or any exception yields 50.
     */
    fun getBatteryLevel(context: Context): Int {
        try {
            val batteryIntent = context.applicationContext
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val level = batteryIntent!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            if (level != -1 && scale != -1) {
                return (level.toFloat() / scale * 100.0f).toInt()
            }
        } catch (e: Exception) {
            // fall back to the default value below
        }
        return 50
    }

    /**
     * Reads the same sticky battery intent and converts the tenths reading through
     * ShortcutHelper.tenthsToWhole, so 253 becomes 25. A missing intent, a missing extra or any
     * exception returns 20.
     */
    fun getBatteryTemperature(context: Context): Int {
        try {
            val batteryIntent = context.applicationContext
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            // reported in tenths of a degree
            val temperature = batteryIntent!!.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
            if (temperature != -1) {
                return ShortcutHelper.tenthsToWhole(temperature)
            }
        } catch (e: Exception) {
            // fall back to the default value below
        }
        return 20
    }

    /**
     * Walks the package's requested permissions alongside the parallel flags array and keeps those
     * whose granted bit is set. An unknown package, a null name or a package that requests nothing
     * lands in the catch and gives an empty list.
     */
    fun getGrantedPermissions(mContext: Context, appPackage: String?): List<String> {
        val granted: MutableList<String> = ArrayList()
        try {
            val pi = mContext.packageManager.getPackageInfo(appPackage!!, PackageManager.GET_PERMISSIONS)
            val length = pi.requestedPermissions!!.size
            for (i in 0 until length) {
                if ((pi.requestedPermissionsFlags!![i] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    granted.add(pi.requestedPermissions!![i])
                }
            }
        } catch (e: Exception) {
            // unknown package: no permissions
        }
        return granted
    }

    /**
     * Keeps the order of getGrantedPermissions; permissions that match no
     * PermissionHelper.PermissionType are dropped.
     */
    fun getGrantedPermissionTypes(mContext: Context, appPackage: String?): List<PermissionHelper.PermissionType> {
        val permissions = getGrantedPermissions(mContext, appPackage)
        val types: MutableList<PermissionHelper.PermissionType> = ArrayList()
        for (permission in permissions) {
            for (type in PermissionHelper.PermissionType.values()) {
                // A permission maps to a type only when the permission string equals the enum
                // constant's permission string. The first match wins.
                if (permission == type.permission) {
                    types.add(type)
                    break
                }
            }
        }
        return types
    }

    /**
     * Hands the parsed URI to whatever activity handles ACTION_VIEW; if starting it throws, the
     * call silently does nothing.
     */
    fun openLink(mContext: Context, mLink: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(mLink))
            mContext.startActivity(intent)
        } catch (e: Exception) {
            // no activity can handle the link
        }
    }

    /**
     * Ratings of 4 or more start the asynchronous in-app review request; lower ratings only show a
     * toast. AppSettings.isRated is set straight away in both cases, before the review request
     * completes.
     */
    fun rateApp(activity: Activity, rating: Float) {
        if (rating >= 4.0f) {
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(
                        activity,
                        reviewInfo
                    )
                    // Runs when the review flow finishes, whatever the user did in it, because the
                    // task result is not checked.
                    flow.addOnCompleteListener {
                        Toast.makeText(activity, "Thanks for giving your feedback! :)", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // in-app review unavailable: open the store page instead
                    val uri = Uri.parse("market://details?id=" + activity.packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    // Tries the store app's market scheme first and, when no activity handles
                    // that, the web store page.
                    try {
                        activity.startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
                            )
                        )
                    }
                }
            }
        } else {
            Toast.makeText(activity, "Rated successfully!", Toast.LENGTH_SHORT).show()
        }
        AppSettings.isRated = true
    }

    fun shareApp(context: Context) {
        val packageName = context.packageName
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out Awesome CLeaner App at: https://play.google.com/store/apps/details?id=$packageName"
        )
        intent.type = "text/plain"
        context.startActivity(intent)
    }

    fun showRateDialog(activity: Activity, removeDialogListener: (Boolean) -> Unit) {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_rate_filter)
        dialog.setCancelable(true)
        dialog.show()
        val widthPixels = activity.resources.displayMetrics.widthPixels
        // Sizes the window to six sevenths of the screen width (1080 px gives 925 px) and clears
        // the window background so only the layout's own background shows.
        dialog.window!!.setLayout(widthPixels * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)!!
        val button = dialog.findViewById<Button>(R.id.refer_code_dialog_btn)!!
        // Reports false as soon as the dialog is shown. True comes only from the button, so
        // closing the dialog by back press or an outside touch leaves the listener at false.
        removeDialogListener(false)
        button.setOnClickListener {
            val rating = ratingBar.rating
            rateApp(activity, rating)
            dialog.dismiss()
            removeDialogListener(true)
        }
    }
}
