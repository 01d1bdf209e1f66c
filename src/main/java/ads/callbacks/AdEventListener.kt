/*
 * Contract of five ad event callbacks, all required of implementers.
 */
package ads.callbacks

import q6.m_2

interface AdEventListener {
    fun onAdLoadFailed(error: m_2)
    fun onAdClosed()
    fun onAdClicked()
    fun onAdImpression()
    fun onAdOpened()
}
