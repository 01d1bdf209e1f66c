/*
 * Shows a removal message for the package named by the intent extra and, on confirm, runs a
 * reflective freeStorage call followed by a short deleting animation. onCreate fills in the
 * message and points the cancel and clean buttons at onClick. Clean hides the content, spins the
 * icon and, two seconds later, opens the result screen and finishes, whatever the reflective call
 * did. Cancel starts ExitActivity.
 */
package com.lorvotec.task.ui.scan

import android.content.pm.IPackageDataObserver
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import app.base.BaseActivity
import app.databinding.ActivityAppUninstallBinding
import com.lorvotec.task.ui.component.exit.ExitActivity
import java.lang.reflect.InvocationTargetException
import phone.clean.master.cleaner.cleanergo.R

class ScanAppUninstallActivity : BaseActivity<ActivityAppUninstallBinding>(), View.OnClickListener {

    /**
     * Set from the intent in showRemoveMessage and read in onClick; null if the extra is absent.
     */
    private var packageName: String? = null

    // Calls the hidden freeStorage method of the package manager through reflection.
    private fun requestFreeStorage(targetPackage: String?) {
        try {
            // getMethod finds only a public method taking exactly a String and an
            // IPackageDataObserver, otherwise NoSuchMethodException is caught and only logged.
            val declaredMethod = packageManager.javaClass.getMethod(
                "freeStorage",
                *arrayOf<Class<*>>(String::class.java, IPackageDataObserver::class.java)
            )
            // A null observer means no callback comes back; errors thrown inside the method arrive
            // wrapped in InvocationTargetException.
            declaredMethod.invoke(packageManager, *arrayOf(targetPackage, null))
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    private fun showRemoveMessage() {
        packageName = intent.getStringExtra("package recerver data")
        // The package name is wrapped in bold tags ahead of the resource text.
        val text = "<b>" + packageName + "</b> " + getString(R.string.remove_app_uninstall)
        // The two-argument fromHtml exists only from API 24, so older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.contentText.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.contentText.text = Html.fromHtml(text)
        }
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        // Any id other than tv_cancel and tv_clean does nothing.
        if (viewId != R.id.tv_cancel) {
            if (viewId == R.id.tv_clean) {
                requestFreeStorage(packageName)
                binding.llDeleting.visibility = View.VISIBLE
                binding.llContent.visibility = View.GONE
                // Pivots of 0.5 relative to itself spin the icon about its centre, one turn per
                // 400 ms, repeating with a linear interpolator for even speed.
                val rotateAnimation = RotateAnimation(
                    0f,
                    360.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotateAnimation.duration = 400
                rotateAnimation.fillAfter = true
                rotateAnimation.repeatCount = Animation.INFINITE
                rotateAnimation.interpolator = LinearInterpolator()
                binding.icon.startAnimation(rotateAnimation)
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        {
                            // Finishing after opening the result screen removes this screen from
                            // the back stack.
                            openResultScreen(null)
                            finish()
                        },
                        2000
                    )
            }
        } else {
            ExitActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showRemoveMessage()
        binding.tvCancel.setOnClickListener(this)
        binding.tvClean.setOnClickListener(this)
    }

    /**
     * Nothing to set up here, since onCreate attaches the listeners.
     */
    override fun initViews() {
    }

    override fun createBinding(): ActivityAppUninstallBinding {
        return ActivityAppUninstallBinding.inflate(layoutInflater)
    }
}
