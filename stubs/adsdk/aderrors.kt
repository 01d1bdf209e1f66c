// Stand-in for the calvetec ad SDK: its error types under the names this package gives them.
package aderrors

typealias AdError = q6.a_2
typealias AdShowError = q6.a_2
typealias LoadAdError = q6.m_2
