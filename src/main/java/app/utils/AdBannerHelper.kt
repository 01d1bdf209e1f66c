/*
 * Shows banner and native ads through AdSdk and changes the host views according to load results.
 * Each method gets an ad unit id from AdUnitConfig using the given fallbackId and adName, then
 * passes the container and a listener to AdSdk. The listeners change visibility: native and
 * shimmer containers are hidden when loading fails and shown again on dismissal. showShimmerAd
 * also starts a shimmer placeholder, which its listener stops on either outcome.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import ads.callbacks.AdEventListener
import ads.callbacks.AdLoadAdapter
import adconfig.AdUnitConfig
import com.calvetec.adutils.AdSdk
import com.facebook.shimmer.ShimmerFrameLayout
import phone.clean.master.cleaner.cleanergo.R

object AdBannerHelper {

    fun showBanner(lifecycle: Lifecycle, activity: Activity,
        viewGroup: ViewGroup, adName: String, fallbackId: String) {
        AdSdk.s(
            activity,
            lifecycle,
            viewGroup,
            AdUnitConfig.getAdUnitId(fallbackId, adName),
            q6.g_2.i,
            BannerAdListener()
        )
    }

    /**
     * Every callback is empty, so banner events change no view state.
     */
    class BannerAdListener : AdEventListener {
        override fun onAdClicked() {
        }

        override fun onAdLoadFailed(adError: q6.m_2) {
        }

        override fun onAdImpression() {
        }

        override fun onAdOpened() {
        }

        override fun onAdClosed() {
        }
    }

    fun showNativeAd(
        lifecycle: Lifecycle,
        context: Context,
        viewGroup: ViewGroup,
        adName: String,
        fallbackId: String
    ) {
        AdSdk.y(
            lifecycle,
            AdUnitConfig.getAdUnitId(fallbackId, adName),
            viewGroup,
            NativeAdListener(viewGroup),
            AdSdk.a_2.a(),
            ContextCompat.getColor(context, R.color.white),
            null,
            null,
            loadingTextSize = 8
        )
    }

    fun showShimmerAd(
        lifecycle: Lifecycle,
        context: Context,
        viewGroup: ViewGroup,
        adName: String,
        fallbackId: String
    ) {
        // The context must be an Activity whose layout holds R.id.shimmer_container; otherwise the
        // cast throws ClassCastException or the !! throws NullPointerException.
        val shimmerFrameLayout = (context as Activity).findViewById<ShimmerFrameLayout>(R.id.shimmer_container)!!
        shimmerFrameLayout.visibility = View.VISIBLE
        // The shimmer runs from before the request until ShimmerAdListener stops it, so both of
        // that listener's callbacks stop and hide it.
        shimmerFrameLayout.startShimmer()
        AdSdk.y(
            lifecycle,
            AdUnitConfig.getAdUnitId(fallbackId, adName),
            viewGroup,
            ShimmerAdListener(shimmerFrameLayout, viewGroup),
            AdSdk.a_2.a(),
            ContextCompat.getColor(context, R.color.white),
            null,
            null,
            loadingTextSize = 8
        )
    }

    /**
     * Holds the container passed to showNativeAd, so a failure can set it to GONE and free its
     * layout space.
     */
    class NativeAdListener(val parentLayout: ViewGroup) : AdLoadAdapter() {
        override fun onAdFailedToLoad(adError: q6.m_2) {
            // The super call comes first, so the adapter's own handling runs before the view
            // changes.
            super.onAdFailedToLoad(adError)
            parentLayout.visibility = View.GONE
        }

        override fun onAdDismissed() {
            super.onAdDismissed()
            parentLayout.visibility = View.VISIBLE
        }
    }

    class ShimmerAdListener(val shimmerFrameLayout: ShimmerFrameLayout, val parentLayout: ViewGroup) : AdLoadAdapter() {
        override fun onAdFailedToLoad(adError: q6.m_2) {
            super.onAdFailedToLoad(adError)
            shimmerFrameLayout.stopShimmer()
            shimmerFrameLayout.visibility = View.GONE
            // Both the placeholder and the container are hidden, so a failed load leaves no empty
            // space behind.
            parentLayout.visibility = View.GONE
        }

        override fun onAdDismissed() {
            super.onAdDismissed()
            shimmerFrameLayout.stopShimmer()
            shimmerFrameLayout.visibility = View.GONE
            // After dismissal only the container stays visible, because the placeholder is stopped
            // and hidden.
            parentLayout.visibility = View.VISIBLE
        }
    }

}
