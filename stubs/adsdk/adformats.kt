// Stand-in for the calvetec ad SDK: its loaded-ad type under the name this package gives it.
package adformats

typealias LoadedAd = s6.a_2
