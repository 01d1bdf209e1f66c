package ads.callbacks

import q6.a_2
import q6.m_2

/**
 * Only onAdClicked and onAdClosed have defaults; every other callback must be implemented.
 */
interface FullAdListener {
    fun onAdClicked() {}
    fun onAdLoaded(interstitialAd: a7.a_2?)
    fun onAdFailedToLoad(loadAdError: m_2, msg: a7.a_2?)
    fun onAdFailedToShow(adError: a_2?)
    fun onAdOpened()
    fun onAdClosed() {}
}
