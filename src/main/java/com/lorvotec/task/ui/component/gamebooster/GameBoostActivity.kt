/*
 * Runs a game-boost screen with a RAM gauge, a notification-filter switch and a list of saved apps
 * headed by an add entry. GameBoostViewModel drives it: initData calls loadState, the ramInfo
 * observer runs updateRamInfo, and the taskList observer kills background processes of checked
 * tasks. updateRamInfo builds the app list, records the boost and tracks completion. Tapping an
 * app plays a pulse and rocket spin for three seconds, then launches it. The switch is turned on
 * through two chained callbacks, usage access first and then notification access.
 */
package com.lorvotec.task.ui.component.gamebooster

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.AppListAdapter
import app.base.BaseActivity
import bus.ActionBus
import app.databinding.GameBoostActivityBinding
import event.AppEvent
import factory.ViewModelFactory
import settings.AppSettings
import enums.AppSelectMode
import app.utils.AdBannerHelper
import app.utils.CleanFunction
import app.utils.DeviceHelper
import app.utils.ShortcutHelper
import app.utils.observeNonNull
import app.viewmodel.GameBoostViewModel
import app.cleaner.model.TaskResult
import app.cleaner.model.TaskInfo
import com.lorvotec.task.ui.component.appselect.AppSelectActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.task.App
import java.util.Calendar
import java.util.Random
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import phone.clean.master.cleaner.cleanergo.R

class GameBoostActivity : BaseActivity<GameBoostActivityBinding>() {

    private val viewModel by viewModels<GameBoostViewModel> { ViewModelFactory() }

    private lateinit var analytics: FirebaseAnalytics

    private var adapter: AppListAdapter? = null

    private fun bindViews() {
        binding.layoutToolbar.backButton.visibility = View.VISIBLE
        binding.layoutToolbar.titleText.text = getString(R.string.game_booster)
        binding.appCountText.text = getString(R.string.game_add, "0")
        binding.tvCreateShortcut.setOnClickListener {
            onCreateShortcutClicked(it)
        }
        binding.viewCheckbox.setOnClickListener {
            onNotificationFilterClicked(it)
        }
        binding.layoutToolbar.backButton.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onCreateShortcutClicked(view: View) {
        ShortcutHelper.createGameBoostShortcut(this)
    }

    private fun onNotificationFilterClicked(view: View) {
        with(binding) {
            // Turning the switch on starts the two-step callback chain, while turning it off
            // clears the setting at once with no request.
            if (!notificationSwitch.isChecked) {
                try {
                    requestUsageAccess(Callable<Void?> {
                        enableAfterNotificationAccess(this)
                        null
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                AppSettings.gameBoostNotificationEnabled = false
                notificationSwitch.isChecked = false
            }
        }
    }

    private fun enableAfterNotificationAccess(binding: GameBoostActivityBinding) {
        requestNotificationAccess(Callable<Void?> {
            enableNotificationFilter(binding)
            null
        })
    }

    private fun enableNotificationFilter(binding: GameBoostActivityBinding) {
        binding.notificationSwitch.isChecked = true
        AppSettings.gameBoostNotificationEnabled = true
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Every step except doInBackground is a no-op, so the Int progress type is never used;
     * filtered tasks are killed only when checked, all off the main thread.
     */
    private fun killAppRunning(list: List<TaskInfo>) {
        lifecycleScope.executeAsyncTask<Int, Unit>(onPreExecute = {}, doInBackground = {
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            ShortcutHelper.filterExcludedApps(list).forEach {
                if (it.isChecked) {
                    activityManager.killBackgroundProcesses(it.appInfo?.packageName)
                }
            }
        }, onPostExecute = {}, onProgressUpdate = {})
    }

    // Runs doInBackground on the IO dispatcher; progress updates and the result are delivered on the main thread.
    private fun <P, R> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: suspend (suspend (P) -> Unit) -> R,
        onPostExecute: (R) -> Unit,
        onProgressUpdate: (P) -> Unit
    ): Job = launch {
        onPreExecute()
        val result = withContext(Dispatchers.IO) {
            doInBackground {
                // Each progress value hops to the main thread for onProgressUpdate, then work
                // resumes on IO.
                withContext(Dispatchers.Main) { onProgressUpdate(it) }
            }
        }
        onPostExecute(result)
    }

    private fun initData() {
        (Random().nextInt(20) + 30).let {
            binding.ramUsedText.text = it.toString()
            binding.ramProgress.setCurrentProgress(it.toDouble())
        }
        (DeviceHelper.isNotificationListenerEnabled(this@GameBoostActivity) && AppSettings.gameBoostNotificationEnabled).let {
            binding.notificationSwitch.isChecked = it
        }
        viewModel.loadState(this)
    }

    private fun refreshAppList() {
        // The leading empty string is the add slot, and gameBoostApps must be non-null here or the
        // !! throws.
        val apps = mutableListOf<String>().apply {
            add("")
            addAll(AppSettings.gameBoostApps!!)
        }
        adapter = AppListAdapter {
            // An empty string can only come from the add slot, so it opens app selection in
            // GAME_BOOST mode, while any other value is treated as a package name.
            if (it.isEmpty()) {
                AppSelectActivity.start(this@GameBoostActivity, AppSelectMode.GAME_BOOST)
            } else {
                boostApp(it)
            }
        }
        adapter!!.submitList(apps)
        binding.rcvGameBoost.adapter = adapter
        // The add slot is not counted: with 3 saved apps the list holds 4 items and the text shows
        // 3.
        binding.appCountText.text = getString(R.string.game_add, (apps.size - 1).toString())
    }

    private fun updateRamInfo(totalRam: Long) {
        var availableRam = 0L
        // availableRam keeps 0 unless the observer delivers a value before the lines below read
        // it.
        viewModel.availableRam.observe(this@GameBoostActivity) {
            availableRam = it
        }
        binding.ramProgress.setCurrentProgress(0.0)
        // Example: totalRam 8000 and availableRam 2000 give (6000)/8000 = 0.75, shown as "75.0"
        // because a Float is printed directly.
        val usedFraction = (totalRam - availableRam).toFloat() / totalRam
        binding.ramUsedText.text = (usedFraction * 100).toString()
        binding.ramProgress.setCurrentProgress((usedFraction * 100).toDouble())
        refreshAppList()

        // The flag and the millisecond timestamp are written every time a ramInfo value arrives.
        AppSettings.gameBoosted = true
        AppSettings.lastGameBoostTime = Calendar.getInstance().timeInMillis

        ActionBus.instance.track(AppEvent.FunctionCompleted(CleanFunction.CleanFunctionType.GAME_BOOSTER))
    }

    private fun boostApp(packageName: String) {
        viewModel.attach(this)
        try {
            val icon = packageManager.getApplicationIcon(packageName)
            binding.appIcon.setImageDrawable(icon)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        binding.animationLayout.visibility = View.VISIBLE
        // The pulse repeats far beyond the boost time; the overlay is hidden by launchApp after
        // the delay below.
        YoYo.with(Techniques.Pulse)
            .repeat(10000)
            .duration(300)
            .playOn(binding.appIcon)
        // Pivots of 0.5 relative to the view itself make the icon spin about its centre, one
        // linear turn every 300 ms with no end.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 300
        rotateAnimation.fillAfter = true
        rotateAnimation.repeatCount = RotateAnimation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        binding.rocketIcon.startAnimation(rotateAnimation)
        // After 3000 ms launchApp hides the overlay, stops the rotation and opens the chosen
        // package.
        Handler(Looper.getMainLooper()).postDelayed({
            launchApp(packageName)
        }, 3000)
    }

    private fun launchApp(packageName: String) {
        binding.animationLayout.visibility = View.GONE
        binding.rocketIcon.clearAnimation()
        // getLaunchIntentForPackage returns null for a package with no launcher entry, and
        // startActivity then throws, so the catch shows the missing-app toast.
        try {
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.app_not_exist), Toast.LENGTH_LONG).show()
        }
    }

    private fun taskList(result: TaskResult) {
        // Only a successful task list acts; every other result is ignored.
        when (result) {
            is TaskResult.SuccessTaskInfo -> {
                killAppRunning(result.taskInfo)
            }
            else -> {}
        }
    }

    override fun initViews() {
        observeNonNull(viewModel.ramInfo, ::updateRamInfo)
        observeNonNull(viewModel.taskList, ::taskList)
    }

    override fun onBackPressed() {
        // With 1 activity, or 3 or more, the stack is cleared and MainActivity opens fresh; a
        // count of 2 (or 0) falls through to normal back handling.
        if (App.getInstance()?.activityList?.size == 1 || !(App.getInstance()?.activityList?.size!! < 3)) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = FirebaseAnalytics.getInstance(this)
        bindViews()
        initData()
        // The banner is given the lifecycle so it can follow this activity's state.
        AdBannerHelper.showBanner(
            lifecycle,
            this,
            binding.adContainer,
            getString(R.string.cleaner_home_banner),
            getString(R.string.app_banner_ad_unit)
        )
    }

    override fun createBinding(): GameBoostActivityBinding {
        return GameBoostActivityBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // adapter stays null until the first ramInfo value builds the list, so a resume before
        // that builds nothing; later resumes rebuild it and pick up apps added in
        // AppSelectActivity.
        if (adapter != null) {
            refreshAppList()
        }
    }

    companion object
}
