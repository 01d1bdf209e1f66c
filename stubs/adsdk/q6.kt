// Stand-in for the calvetec ad SDK: its value types (errors and banner size).
package q6

/** An ad error: a code and a message. */
class a_2(val code: Int, val message: String) {
    override fun toString() = "AdError($code, $message)"
}

/** A load error: the same error type. */
typealias m_2 = a_2

/** A banner size. */
class g_2(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val i = g_2(320, 50)
    }
}
