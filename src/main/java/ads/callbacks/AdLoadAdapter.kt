/*
 * Three ad callbacks with empty defaults; subclasses override selectively.
 */
package ads.callbacks

import q6.m_2

abstract class AdLoadAdapter {
    open fun onAdFailedToLoad(adError: m_2) {}
    open fun onAdShown() {}
    open fun onAdDismissed() {}
}
