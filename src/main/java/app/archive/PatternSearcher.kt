/*
 * The init block builds the failure table once; each search call then scans the text in a single
 * pass, reusing that table.
 */
package app.archive

/**
 * Knuth-Morris-Pratt search for one byte pattern.
 */
class PatternSearcher(private val pattern: ByteArray) {
    /**
     * failure[i] is the longest proper prefix ending at i; for ABAB it is 0, 0, 1, 2.
     */
    private val failure = IntArray(pattern.size)

    init {
        var k = 0
        for (i in 1 until pattern.size) {
            while (k > 0 && pattern[i] != pattern[k]) k = failure[k - 1]
            if (pattern[i] == pattern[k]) k++
            failure[i] = k
        }
    }

    /**
     * Index of the first match in text, or -1.
     */
    fun search(text: ByteArray): Int {
        if (pattern.isEmpty()) return 0
        var k = 0
        for (i in text.indices) {
            while (k > 0 && text[i] != pattern[k]) k = failure[k - 1]
            if (text[i] == pattern[k]) k++
            if (k == pattern.size) return i - k + 1
        }
        return -1
    }
}
