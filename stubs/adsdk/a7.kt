// Stand-in for the calvetec ad SDK: its loaded-ad type under the name this package gives it.
package a7

typealias a_2 = s6.a_2
