/*
 * Shows the outcome of a virus scan of one installed app, whose package name arrives in the launch
 * intent under "package recerver data". onCreate starts the scan animations, then bindAppInfo
 * reads the package, fills in its label and icons and asks the view model to load the task.
 * initViews routes each result from resultLiveData to scanInstallFile. A SuccessAntiVirus result
 * stops the animations and shows either the safe text or the matched virus name with an uninstall
 * label. The virusName it stores then decides what a click on use_now does: launch the app or open
 * the system uninstall screen.
 */
package com.lorvotec.task.ui.scan

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity
import app.cleaner.model.TaskResult
import app.cleaner.model.TaskInfo
import app.databinding.AppInstallBinding
import scan.ScanViewModel
import factory.ViewModelFactory
import app.utils.observeNonNull
import com.lorvotec.task.ui.component.exit.ExitActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import phone.clean.master.cleaner.cleanergo.R

class ScanAppInstallActivity : BaseActivity<AppInstallBinding>(), View.OnClickListener {
    private val viewModel: ScanViewModel by viewModels { ViewModelFactory() }
    /**
     * Stays null until a SuccessAntiVirus result names a virus for this package, so a click before
     * any result treats the app as clean.
     */
    private var virusName: String? = null
    /**
     * bindAppInfo replaces the empty default with the intent extra, which can be null.
     */
    private var packageName: String? = ""
    /**
     * Kept so the repeating flash can be stopped when a result arrives and in onDestroy.
     */
    private var flash: YoYo.YoYoString? = null

    private fun scanInstallFile(result: TaskResult) {
        when (result) {
            is TaskResult.SuccessAntiVirus -> {
                binding.animationView.pauseAnimation()
                flash?.stop()
                binding.layoutSecond.visibility = View.VISIBLE
                binding.layoutThird.visibility = View.INVISIBLE
                // For example, entries for packages x and y with packageName y give y's virusName.
                virusName = findVirusName(result.listVirusDetected)
                if (virusName == null) {
                    binding.titleSecond.text = getString(R.string.app_safe)
                } else {
                    binding.titleSecond.text = getString(R.string.app_virus_contain)
                    binding.titleSecond.setTextColor(ResourcesCompat.getColor(resources, R.color.color_D2221, null))
                    binding.titleFifth.visibility = View.VISIBLE
                    binding.titleFifth.text = virusName
                    binding.titleSixth.text = getString(R.string.uninstall)
                    binding.titleSixth.setTextColor(resources.getColor(R.color.color_f62c2a))
                }
            }

            is TaskResult.ProgressAntiVirus -> {
            }

            is TaskResult.Error -> {
                Toast.makeText(this, result.message, Toast.LENGTH_LONG).show()
            }

            else -> {}
        }
    }

    private fun findVirusName(virusDetected: List<TaskInfo?>): String? {
        if (virusDetected.isEmpty()) return null
        for (taskInfo in virusDetected) {
            // Kotlin's nullable equals counts two nulls as equal, so an entry without appInfo
            // matches when packageName is null.
            if (taskInfo?.appInfo?.packageName.equals(packageName)) {
                // The first match wins, and a null virusName on it reads as safe.
                return taskInfo?.virusName
            }
        }
        return null
    }

    override fun onClick(v: View?) {
        // This runs for every click, before the id check.
        ExitActivity.start(this)
        if (v?.id == R.id.use_now) {
            if (virusName == null) {
                packageName?.let {
                    // getLaunchIntentForPackage returns null for a package with no launcher
                    // activity, and then nothing starts.
                    packageManager.getLaunchIntentForPackage(it)?.let { launchIntent -> startActivity(launchIntent) }
                }
            } else {
                // The system uninstall screen asks the user to confirm removing the package in the
                // URI.
                val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE)
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startScanAnimation()
        try {
            bindAppInfo()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            finish()
        }
        binding.titleSixth.setOnClickListener(this)
    }

    override fun onDestroy() {
        // Stopped before super so the long repeat stops running once the screen is destroyed.
        flash?.stop()
        super.onDestroy()
    }

    override fun initViews() {
        observeNonNull(this, viewModel.resultLiveData, ::scanInstallFile)
    }

    override fun createBinding(): AppInstallBinding {
        return AppInstallBinding.inflate(layoutInflater)
    }

    private fun startScanAnimation() {
        binding.animationView.apply {
            // Only frames 20 to 140 of the animation play.
            setMaxFrame(140)
            setMinFrame(20)
            playAnimation()
        }
        // A 2-second flash repeated 1000 times keeps the icon flashing until the scan ends.
        flash = YoYo.with(Techniques.Flash)
            .duration(2000)
            .repeat(1000)
            .playOn(binding.iconFirst)
    }

    private fun bindAppInfo() {
        packageName = intent.getStringExtra("package recerver data")
        // getApplicationInfo throws NameNotFoundException for a package that is not installed.
        // onCreate catches it and closes the screen, so the labels, icons and the scan below never run.
        val info = if (packageName != null) packageManager.getApplicationInfo(packageName!!, 0) else null
        val pm: PackageManager = packageManager

        binding.titleFourth.text = packageName
        // With no package extra, info is null and toString turns the null label into the text
        // "null".
        binding.titleFirst.text = info?.loadLabel(pm).toString()
        binding.iconFirst.setImageDrawable(info?.loadIcon(pm))
        binding.iconSecond.setImageDrawable(info?.loadIcon(pm))

        // A missing package is passed on as an empty string.
        viewModel.loadTask(this, packageName ?: "", 0L)
    }
}
