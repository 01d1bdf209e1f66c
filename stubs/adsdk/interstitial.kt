// Stand-in for the calvetec ad SDK: its loaded-ad type under the name this package gives it.
package interstitial

typealias InterstitialAd = s6.a_2
