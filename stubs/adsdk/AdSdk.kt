// Stand-in for the calvetec ad SDK (com.calvetec.adutils). No ad network is reachable here, so no ad
// is ever available: every load or show reports failure to its listener on the main thread, and every
// flow that waits for an ad goes on.
package com.calvetec.adutils

import ads.callbacks.AdCallbackAdapter
import ads.callbacks.AdEventListener
import ads.callbacks.AdLoadAdapter
import ads.callbacks.FullAdListener
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

object AdSdk {
    /** The SDK's singleton accessor: the object itself. */
    val a: AdSdk get() = this

    private fun fail(report: () -> Unit) {
        Handler(Looper.getMainLooper()).post(report)
    }

    private fun noFill(adId: String) = q6.m_2(3, "No ad to show for $adId")

    /** App-open ad setup: there is nothing to set up without an ad network. */
    fun k(
        application: Application, appOpenAdTimeOutInMillis: Long, splashTimeOutInMillis: Long,
        timerTitle: String, p5: Any? = null, p6: Any? = null, backgroundThreshold: Int
    ) {}

    /** Loads and shows an app-open ad. */
    fun o(activity: Activity, adId: String, showProgressbar: Boolean, callback: AdCallbackAdapter) {
        fail { callback.onAdFailedToLoad(noFill(adId)) }
    }

    /** Loads an interstitial ad. */
    fun t(adId: String, listener: FullAdListener) {
        fail { listener.onAdFailedToLoad(noFill(adId), null) }
    }

    /** Loads a banner into the container. */
    fun s(activity: Activity, lifecycle: Lifecycle, container: ViewGroup, adUnitId: String, size: q6.g_2, listener: AdEventListener) {
        fail { listener.onAdLoadFailed(noFill(adUnitId)) }
    }

    /** Loads a native ad into the container. */
    fun y(
        lifecycle: Lifecycle, adUnitId: String, container: ViewGroup, listener: AdLoadAdapter, template: a_2,
        bgColor: Int, p7: Any?, p8: Any?, loadingTextSize: Int
    ) {
        fail { listener.onAdFailedToLoad(noFill(adUnitId)) }
    }

    /** Native ad template. */
    class a_2 {
        companion object {
            @JvmStatic
            fun a(): a_2 = a_2()
        }
    }
}
