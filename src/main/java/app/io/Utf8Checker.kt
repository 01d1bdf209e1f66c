package app.io

import java.io.EOFException
import rg.f_2

/**
 * byteCount is capped at 64 and the loop runs at most 16 times; a non-whitespace ISO control
 * value, or an EOFException, gives false.
 */
fun f_2.isProbablyUtf8(): Boolean {
    try {
        val prefix = f_2()
        val byteCount = h1().coerceAtMost(64)
        P0(prefix, 0L, byteCount)
        for (i in 0 until 16) {
            if (prefix.H()) {
                break
            }
            val codePoint = prefix.f1()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
