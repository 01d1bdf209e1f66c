// Stand-in for the calvetec ad SDK: its loaded-ad type under the name this package gives it.
package appopen

typealias OpenAd = s6.a_2
