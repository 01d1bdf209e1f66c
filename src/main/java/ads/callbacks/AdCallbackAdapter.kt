/*
 * Five ad callbacks default to no-ops; subclasses override only those they need.
 */
package ads.callbacks

import q6.a_2
import q6.m_2

abstract class AdCallbackAdapter {
    open fun onAdLoaded(ad: s6.a_2) {}
    open fun onAdShown() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(loadAdError: m_2) {}
    open fun onAdFailedToShow(adError: a_2) {}
}
