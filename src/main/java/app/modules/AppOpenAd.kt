/*
 * Requests an app-open ad through AdSdk and shows it as soon as it loads, using a callback bound
 * to the same context. The context given to show must be an Activity, because both show and the
 * callback cast it.
 */
package app.modules

import ads.callbacks.AdCallbackAdapter
import aderrors.LoadAdError
import adformats.LoadedAd
import adconfig.AdUnitConfig
import android.app.Activity
import android.content.Context
import com.calvetec.adutils.AdSdk
import com.task.App
import java.util.concurrent.TimeUnit
import phone.clean.master.cleaner.R

object AppOpenAd {
    fun show(context: Context) {
        AdSdk.k(
                App.getInstance()!!,
                TimeUnit.SECONDS.toMillis(55),
                TimeUnit.SECONDS.toMillis(60),
                context.getString(R.string.app_open_id),
                null,
                null,
                10
        )
        // The ad unit id is looked up through AdUnitConfig from the app_open_id string together
        // with the cleaner-app_open label.
        AdSdk.o(context as Activity, AdUnitConfig.getAdUnitId(context.getString(R.string.app_open_id),"cleaner-app_open"), true, AppOpenCallback(context))
    }

    class AppOpenCallback(private val context: Context) : AdCallbackAdapter() {
        override fun onAdLoaded(ad: LoadedAd) {
            super.onAdLoaded(ad)
            ad.show(context as android.app.Activity)
        }

        /**
         * Load failures and shown events only reach the base adapter, and no retry is made here.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
        }

        override fun onAdShown() {
            super.onAdShown()
        }
    }
}
