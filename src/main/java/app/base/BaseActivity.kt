/*
 * Base activity that builds a view binding, applies the locale, and gates feature screens behind
 * runtime and special-access permissions. Each request method stores its callback as the only
 * pending one. It then either runs the callback at once when access is already held, or shows a
 * guide dialog whose confirm opens the matching settings screen; the result launchers rerun the
 * pending callbacks if access is now present. onFunctionSelected chains these requests per feature
 * and starts the target activity, while SkipFlag can cancel one launch. Subclasses supply
 * createBinding and initViews, which onCreate calls before and after setContentView respectively.
 */
package app.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.lorvotec.task.service.NotificationService
import com.lorvotec.task.ui.component.app_uninstall.AppManagerActivity
import com.lorvotec.task.ui.component.appselect.AppSelectActivity
import com.lorvotec.task.ui.component.browser.BrowserActivity
import com.lorvotec.task.ui.component.flashlight.FlashActivity
import com.lorvotec.task.ui.component.gamebooster.GameBoostActivity
import com.lorvotec.task.ui.component.junk_file.JunkFileActivity
import com.lorvotec.task.ui.component.permission.GuidePermissionActivity
import com.lorvotec.task.ui.component.phone_boost.PhoneBoostActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import com.lorvotec.task.ui.component.smart_charge.SmartChargeActivity
import com.lorvotec.task.ui.notification_manager.NotificationCleanActivity
import com.lorvotec.task.ui.notification_manager.NotificationCleanPermissionActivity
import com.lorvotec.task.ui.notification_manager.NotificationCleanSettingActivity
import com.task.App
import dialog.PermissionGuideDialog
import locale.LocaleHelper
import enums.AppSelectMode
import settings.AppSettings
import app.utils.CleanFunction.CleanFunctionType
import app.utils.DeviceHelper
import java.util.Calendar
import java.util.concurrent.Callable

abstract class BaseActivity<T: ViewBinding> : AppCompatActivity() {
    // Callbacks run once the requested permission has been granted
    private val pendingCallbacks = mutableListOf<Callable<Void?>>()
    /**
     * Assigned in onCreate from createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. The result code is never read; overlay access is rechecked directly and
     * the pending callbacks run only if it is now granted.
     */
    private val overlayLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
                Settings.canDrawOverlays(this)
            ) {
                onPermissionGranted()
            }
        }

    /**
     * Same pattern for notification listener access: on return from settings, the pending
     * callbacks run only if DeviceHelper reports the listener enabled.
     */
    private val notificationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
           if(DeviceHelper.isNotificationListenerEnabled(this)) onPermissionGranted()
        }

    /**
     * On return from the usage access screen, the pending callbacks run only if
     * DeviceHelper.hasUsageStatsPermission now returns true.
     */
    private val usageAccessLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (DeviceHelper.hasUsageStatsPermission(this)) onPermissionGranted()
        }

    /**
     * On return from the write settings screen, the pending callbacks run only on API 23+ when
     * Settings.System.canWrite is true.
     */
    private val writeSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
                Settings.System.canWrite(this)
            ) {
                onPermissionGranted()
            }
        }

    /**
     * The anonymous confirm listeners in the request methods launch through these accessors.
     */
    fun getNotificationLauncher() = notificationLauncher
    fun getOverlayLauncher() = overlayLauncher
    fun getUsageAccessLauncher() = usageAccessLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this activity with App.instance when it exists; onDestroy removes it, keeping
        // the two calls paired.
        App.instance?.addActivity(this)
        // createBinding must run before setContentView because binding.root becomes the content
        // view.
        binding = createBinding()
        AppSettings.init(applicationContext)
        setContentView(binding.root)
        // initViews runs last, after the content view is attached.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        App.instance?.removeActivity(this)
        // Stores the destroy moment as epoch milliseconds.
        AppSettings.lastDestroyTime = (Calendar.getInstance().timeInMillis)
    }

    protected abstract fun createBinding(): T

    abstract fun initViews()

    /**
     * When listener access is missing on API 22+, shows PermissionGuideDialog; its confirm opens
     * the listener settings for a result and also starts GuidePermissionActivity with the same
     * action. Below API 22, or with access already held, the callback runs immediately.
     */
    open fun requestNotificationAccess(callable: Callable<Void?>) {
        pendingCallbacks.clear()
        pendingCallbacks.add(callable)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && !DeviceHelper.isNotificationListenerEnabled(this)) {
            PermissionGuideDialog.newInstance(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, object : PermissionGuideDialog.OnConfirmListener {
                override fun onConfirm() {
                    getNotificationLauncher().launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                    GuidePermissionActivity.start(this@BaseActivity, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                }
            }).show(supportFragmentManager, PermissionGuideDialog::class.java.name)
        } else {
            callable.call()
        }
    }

    /**
     * Storage uses the runtime permission prompt, not a settings screen, so its answer comes back
     * through onRequestPermissionsResult under request code 111 rather than through a launcher.
     * Both read and write must already be granted to skip the prompt; below API 23 the callback
     * runs at once.
     */
    open fun requestStoragePermission(callable: Callable<Void?>) {
        pendingCallbacks.clear()
        pendingCallbacks.add(callable)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val hasWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

            if (hasRead && hasWrite) {
                callable.call()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    111
                )
            }
        } else {
            callable.call()
        }
    }

    /**
     * No SDK check here; whether access is held is decided entirely by
     * DeviceHelper.hasUsageStatsPermission.
     */
    open fun requestUsageAccess(callable: Callable<Void?>) {
        pendingCallbacks.clear()
        pendingCallbacks.add(callable)

        if (!DeviceHelper.hasUsageStatsPermission(this)) {
            PermissionGuideDialog.newInstance(Settings.ACTION_USAGE_ACCESS_SETTINGS, object : PermissionGuideDialog.OnConfirmListener {
                override fun onConfirm() {
                    getUsageAccessLauncher().launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    GuidePermissionActivity.start(this@BaseActivity, Settings.ACTION_USAGE_ACCESS_SETTINGS)
                }
            // Tagged with the companion object's class name
            }).show(supportFragmentManager, PermissionGuideDialog.javaClass.name)
        } else {
            callable.call()
        }
    }

    /**
     * Opens the write-settings screen for this app on API 23+ when Settings.System.canWrite is
     * false; on older versions, or when writing is already allowed, the callback runs directly.
     */
    @SuppressLint("InlinedApi")
    open fun requestWriteSettings(callable: Callable<Void?>) {
        pendingCallbacks.clear()
        pendingCallbacks.add(callable)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
            !Settings.System.canWrite(this)
        ) {

            PermissionGuideDialog.newInstance(Settings.ACTION_MANAGE_WRITE_SETTINGS, object : PermissionGuideDialog.OnConfirmListener {
                override fun onConfirm() {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                        // The package URI makes the settings screen open on this app's own entry.
                        data = Uri.parse("package:$packageName")
                    }
                    writeSettingsLauncher.launch(intent)
                    GuidePermissionActivity.start(this@BaseActivity, Settings.ACTION_MANAGE_WRITE_SETTINGS)
                }
            }).show(supportFragmentManager, PermissionGuideDialog::class.java.name)
        } else {
            callable.call()
        }
    }

    /**
     * Runs each pending callback in list order, printing and swallowing exceptions so one failure
     * does not stop the rest. The list is not cleared afterwards; it stays until the next request
     * method replaces it.
     */
    open fun onPermissionGranted() {
        pendingCallbacks.forEach { task ->
            try {
                task.call()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Overlay access follows the same flow: on API 23+ without canDrawOverlays, the dialog's
     * confirm opens this app's overlay settings page; otherwise the callback runs at once.
     */
    @SuppressLint("InlinedApi")
    open fun requestOverlayPermission(callable: Callable<Void?>) {
        pendingCallbacks.clear()
        pendingCallbacks.add(callable)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            PermissionGuideDialog.newInstance(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, object : PermissionGuideDialog.OnConfirmListener {
                override fun onConfirm() {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    getOverlayLauncher().launch(intent)
                    GuidePermissionActivity.start(this@BaseActivity, Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                }
            }).show(supportFragmentManager, PermissionGuideDialog::class.java.name)
        } else {
            callable.call()
        }
    }

    /**
     * Applies the locale once the base context is attached; onConfigurationChanged reapplies it
     * later.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        LocaleHelper.apply(this)
    }

    /**
     * true opens the selector in IGNORE mode, false in WHILE_LIST_VIRUS mode.
     */
    fun openAppSelector( ignore: Boolean) {
        if (ignore) {
            AppSelectActivity.start(this, AppSelectMode.IGNORE)
        } else {
            AppSelectActivity.start(this, AppSelectMode.WHILE_LIST_VIRUS)
        }
    }

    /**
     * Routes a chosen feature to its screen. For features that need access, the request calls are
     * nested: each inner request runs as the outer one's callback, so the screen starts only after
     * every step passes. If SkipFlag.isSkipping is set at the last step, the launch is dropped and
     * the flag is reset. Each lambda returns null to satisfy Callable<Void?>.
     */
    fun onFunctionSelected(mFunction: CleanFunctionType) {
        when(mFunction) {
            CleanFunctionType.JUNK_FILES -> {
                try {
                    // Example: usage access is held but storage is not. The usage callback runs at
                    // once, requestStoragePermission replaces the pending list with the inner
                    // lambda and prompts, and granting makes onRequestPermissionsResult run it and
                    // start JunkFileActivity.
                    requestUsageAccess(Callable {
                        requestStoragePermission {
                            if (!SkipFlag.isSkipping) {
                                JunkFileActivity.start(this@BaseActivity)
                            } else {
                                SkipFlag.isSkipping = false
                            }
                            null
                        }
                        null
                    })
                } catch (e: Exception) {
                }
            }
            CleanFunctionType.GAME_BOOSTER -> {
                val intent = Intent(this, GameBoostActivity::class.java)
                startActivity(intent)
            }
            CleanFunctionType.FLASH_FUNCTION -> {
                val intent = Intent(this, FlashActivity::class.java)
                startActivity(intent)
            }
            CleanFunctionType.SMART_CHARGE-> {
                // If DeviceHelper.canWriteSettings already returns true, SmartChargeActivity
                // starts without the overlay and usage checks; otherwise the three requests chain
                // in this order: overlay, usage access, write settings.
                if (!DeviceHelper.canWriteSettings(this)) {
                    try {
                        requestOverlayPermission {
                            requestUsageAccess {
                                requestWriteSettings {
                                    if (!SkipFlag.isSkipping) {
                                        val intent = Intent(this@BaseActivity, SmartChargeActivity::class.java)
                                        startActivity(intent)
                                    } else {
                                        SkipFlag.isSkipping = false
                                    }
                                    null
                                }
                                null
                            }
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val intent = Intent(this, SmartChargeActivity::class.java)
                    startActivity(intent)
                }
            }
            // The three types share one flow: after usage access,
            // AppSettings.needsBoost(mFunction) picks PhoneBoostActivity when true, or the result
            // screen directly when false.
            CleanFunctionType.CPU_COOLER,
            CleanFunctionType.PHONE_BOOST,
            CleanFunctionType.POWER_SAVING -> {
                try {
                    requestUsageAccess(Callable {
                        if (!SkipFlag.isSkipping) {

                            if (AppSettings.needsBoost(mFunction)) {
                                PhoneBoostActivity.start(this, mFunction)
                            } else {
                               openResultScreen(mFunction)
                            }
                        } else {
                            SkipFlag.isSkipping = false
                        }
                        null
                    })
                } catch (e: Exception) {
                }
            }
            CleanFunctionType.APP_UNINSTALL -> {
                val intent = Intent(this, AppManagerActivity::class.java)
                startActivity(intent)
            }
            CleanFunctionType.NOTIFICATION_MANAGER -> {
                // When AppSettings.hasNotificationPermission returns true,
                // NotificationCleanPermissionActivity opens without requesting listener access.
                if (AppSettings.hasNotificationPermission(mFunction)) {
                    val intent = Intent(this, NotificationCleanPermissionActivity::class.java)
                    startActivity(intent)
                } else {
                    try {
                        requestNotificationAccess(Callable<Void?> {
                            if (!SkipFlag.isSkipping) {
                                // The settings screen opens when NotificationService.instance is
                                // null, or when its notifications list is non-null and empty. A
                                // live instance with a null list, or with any notifications, opens
                                // NotificationCleanActivity instead.
                                if (NotificationService.instance == null || NotificationService.instance!!.notifications != null && NotificationService.instance!!.notifications!!
                                        .isEmpty()
                                ) {
                                    val intent = Intent(
                                        this,
                                        NotificationCleanSettingActivity::class.java
                                    )
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(this, NotificationCleanActivity::class.java)
                                    startActivity(intent)
                                }
                            } else {
                                SkipFlag.isSkipping = false
                            }
                            null
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            CleanFunctionType.BROWSER -> {
                val intent = Intent(this, BrowserActivity::class.java)
                startActivity(intent)
            }
            else -> {

            }
        }
    }

    /**
     * A null function starts ResultActivity with no extra; otherwise its resultKey() is put under
     * the extra key "data open result screen".
     */
    fun openResultScreen(function: CleanFunctionType?) {
            val intent = Intent(this, ResultActivity::class.java).apply {
                function?.let {
                    putExtra("data open result screen", it.resultKey())
                }
            }
            startActivity(intent)
    }

    /**
     * Reapplies the locale on every configuration change, before delegating to super.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        LocaleHelper.apply(this)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Same loop as onPermissionGranted, reached from the storage prompt result.
     */
    private fun runPendingCallbacks() {
        pendingCallbacks.forEach { task ->
            try {
                task.call()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Acts only on request code 111, and only when the first grant result, which belongs to
     * READ_EXTERNAL_STORAGE, is granted. A denial leaves the pending callback unrun.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 111 is the storage permission request
        if (requestCode == 111 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runPendingCallbacks()
        }
    }
}
