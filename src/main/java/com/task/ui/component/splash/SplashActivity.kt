/*
 * Runs the launch sequence: an app-open ad step, then making sure the dynamic module is installed,
 * then an optional splash interstitial, and finally launching the module and closing this screen.
 * Each step starts from a callback of the step before, in the order app-open outcome,
 * ensureModuleEnabled, loadInterstitialAd, hideLoadingAndFinish. The loading text view is shown
 * while the module and interstitial work runs and is hidden on exit. Timed steps are posted to
 * main-thread handlers and are not tied to the activity lifecycle.
 */
package com.task.ui.component.splash

import adconfig.AdUnitConfig
import ads.AdError
import ads.LoadAdError
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import appopen.OpenAd
import com.google.android.play.core.splitcompat.SplitCompat
import ads.callbacks.AdCallbackAdapter
import ads.callbacks.FullAdListener
import com.calvetec.adutils.AdSdk
import com.task.App
import interstitial.InterstitialAd
import app.modules.DynamicModuleInstaller
import phone.clean.master.cleaner.R

class SplashActivity : AppCompatActivity() {
    private lateinit var moduleInstaller: DynamicModuleInstaller
    /**
     * Set when an interstitial loads and read by showInterstitialAd 2.5 seconds later.
     */
    private var interstitialAd: InterstitialAd? = null
    private var appOpenAd: OpenAd? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Lets this activity use code and resources from installed splits.
        SplitCompat.installActivity(this)
    }

    private lateinit var mLoadingLayout: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_layout)
        // Assigned before any ad call so every callback can change its visibility; the non-null
        // assertion fails at once if the layout lacks this id.
        mLoadingLayout = findViewById<TextView>(R.id.loading_layout)!!

        moduleInstaller = DynamicModuleInstaller(this)

        // Closed, failed-to-load and failed-to-show all show the loading view and call
        // ensureModuleEnabled. onAdLoaded only logs.
        loadAppOpenAd()

        Log.d("Splash Issue", "Calling SplashActivity")
    }

    private fun loadAppOpenAd() {
        val adMob = AdSdk.a
        val app = applicationContext as App
        // The same unit id is resolved from the app_open_id string with the cleaner-app-open key,
        // both here and for the request below.
        adMob.k(
            application = app,
            appOpenAdTimeOutInMillis = 55 * 1000,
            splashTimeOutInMillis = 60000,
            timerTitle = AdUnitConfig.getAdUnitId(
                getString(R.string.app_open_id), "cleaner-app-open"
            ),
            backgroundThreshold = 10,
        )

        // The loading view is made visible in each outcome that continues the flow, so the screen
        // shows progress during the module install and interstitial load that follow.
        adMob.o(
            activity = this@SplashActivity, adId = AdUnitConfig.getAdUnitId(
                getString(R.string.app_open_id), "cleaner-app-open"
            ), showProgressbar = true, callback = object : AdCallbackAdapter() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("TAG", "enableModule: onAdClosed")
                    mLoadingLayout.visibility = View.VISIBLE

                    ensureModuleEnabled()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    mLoadingLayout.visibility = View.VISIBLE
                    appOpenAd = null
                    Log.d("TAG", "enableModule: onAdFailedToLoad")
                    ensureModuleEnabled()
                }

                override fun onAdFailedToShow(adError: AdError) {
                    super.onAdFailedToShow(adError)
                    mLoadingLayout.visibility = View.VISIBLE
                    appOpenAd = null
                    Log.d("TAG", "enableModule: onAdFailedToShow")
                    ensureModuleEnabled()
                }

                override fun onAdLoaded(ad: OpenAd) {
                    Log.d("TAG", "enableModule: onAdLoaded")
                }
            })
    }

    private fun loadInterstitialAd() {
        AdSdk.a.t(
            AdUnitConfig.getAdUnitId(
                getString(R.string.app_splash_interstitial_ad_unit), "cleaner-splash-interstitial"
            ),
            object : FullAdListener {
                override fun onAdLoaded(ad: InterstitialAd?) {
                    // A null ad is handled like a failure: no interstitial is shown and the module
                    // launches directly.
                    if (ad == null) {
                        hideLoadingAndFinish()
                    } else {
                        interstitialAd = ad
                        // The ad is not shown from this callback; showing waits 2 500 ms.
                        scheduleInterstitialAd()
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError, ad: InterstitialAd?) {
                    Log.d("TAG", "enableModule: inter onAdFailedToLoad")
                    hideLoadingAndFinish()
                }

                // The splash finishes and launches the module once the interstitial closes, not
                // when it opens. onAdOpened only logs.
                override fun onAdClosed() {
                    Log.d("TAG", "enableModule: inter onAdDismissedFullScreenContent")
                    hideLoadingAndFinish()
                }

                override fun onAdFailedToShow(adError: AdError?) {
                    Log.d("TAG", "enableModule: inter onAdFailedToShowFullScreenContent")
                    hideLoadingAndFinish()
                }

                override fun onAdOpened() {
                    Log.d(
                        "TAG",
                        "enableModule: inter onAdShowedFullScreenContent"
                    )
                }
            })
    }

    /**
     * When the module is already present the interstitial loads at once; otherwise loading waits
     * for onInstalled, so the module is installed before the interstitial flow can launch it.
     */
    private fun ensureModuleEnabled() {
        if (moduleInstaller.isInstalled()) {
            Log.d("TAG", "enableModule: isModuleEnabled")
            loadInterstitialAd()
        } else {
            moduleInstaller.install(object : DynamicModuleInstaller.OnInstallListener {
                override fun onInstalled() {
                    Log.d("TAG", "enableModule: onModuleEnabled")
                    loadInterstitialAd()
                }
            })
        }
    }

    /**
     * Every interstitial outcome except onAdOpened ends here, so an empty or failed load still
     * launches the module.
     */
    private fun hideLoadingAndFinish() {
        mLoadingLayout.visibility = View.GONE
        // The module is launched before finish, so the next screen starts while this one is closed
        // and taken off the back stack.
        moduleInstaller.launchModule()

        finish()
    }

    private fun scheduleHideLoading() {
        // Runs 2 000 ms after the interstitial is shown: counted from the load, the ad appears at
        // 2 500 ms and the loading view is hidden at 4 500 ms.
        Handler(Looper.getMainLooper()).postDelayed({ hideLoadingLayout() }, 2_000)
    }

    private fun hideLoadingLayout() {
        mLoadingLayout.visibility = View.GONE
    }

    private fun scheduleInterstitialAd() {
        Handler(Looper.getMainLooper()).postDelayed({ showInterstitialAd() }, 2_500)
    }

    private fun showInterstitialAd() {
        // Does nothing if no interstitial was stored, and then no hide is scheduled either.
        interstitialAd?.let {
            it.show(this)
            scheduleHideLoading()
        }
    }
}
