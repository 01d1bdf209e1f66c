/*
 * Inflates a zlib-wrapped stream into a file. inflateToFile wraps the input in an
 * InflaterInputStream, opens the destination and copies in 8 KB reads. Both streams are closed
 * whether the copy finishes or throws.
 */
package app.archive

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.InflaterInputStream

object ZlibExtractor {
    @Throws(Exception::class)
    private fun copyStream(iStream: InputStream, oStream: OutputStream) {
        var count = 0
        val data = ByteArray(8192)
        var input = BufferedInputStream(iStream)
        try {
            count = input.read(data, 0, 8192)
            while (count != -1) {
                oStream.write(data, 0, count)
                count = input.read(data, 0, 8192)
            }
        } finally {
            oStream.close()
            iStream.close()
        }
    }

    @Throws(Exception::class)
    fun inflateToFile(stream: InputStream?, dst: String?) {
        val zStream = InflaterInputStream(stream)
        val fOutStream = try {
            // If the destination cannot be opened, the inflater stream is closed before the
            // exception is rethrown.
            FileOutputStream(dst)
        } catch (e: Exception) {
            zStream.close()
            throw e
        }

        copyStream(zStream, fOutStream)
    }
}
