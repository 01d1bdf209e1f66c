/*
 * Classifies a file on disk by its first four bytes and routes it to the matching ArchiveScanner
 * check. Zips go through scanPath. Dex and ELF files are hashed whole with CRC-32, then reopened
 * so the pattern matchers start at byte 0. A "X5O!" file goes to the fixed CRC check. Any other
 * type, or any exception, gives 0. The stream, CRC and result live in object fields, so calls must
 * not overlap.
 */
package app.archive

import java.io.BufferedInputStream
import java.io.FileInputStream
import java.util.zip.CRC32

object FileTypeDetector {
    private var resultType = 0
    private var inputStream: FileInputStream? = null
    private var lastMagic: Int = 0x0
    private var lastByte: Int = 0x0
    private var crc: CRC32? = null

    fun detectType(path: String?): Int {
        resultType = 0

        try {
            inputStream = FileInputStream(path)
        } catch (err: Exception) {
            return 0
        }

        try {
            var stream = BufferedInputStream(inputStream)
            // Reset to this mark lets the "X5O!" branch hash from byte 0.
            stream.mark(4)

            var buff = ByteArray(4)

            stream.read(buff, 0, buff.size)
            stream.reset()

            // little-endian magic number of the file
            lastMagic = (buff[3].toInt() and 0xFF shl 24) or
                    (buff[2].toInt() and 0xFF shl 16) or
                    (buff[1].toInt() and 0xFF shl 8) or
                    (buff[0].toInt() and 0xFF)

            when (lastMagic) {
                // ELF header
                0x464C457F -> {
                    crc = CRC32()

                    // Reading byte by byte through the buffer feeds the entire file into the CRC,
                    // whose Int value becomes the checksum passed to the matcher.
                    while (stream.read()
                            .also { lastByte = it } != -1
                    ) crc!!.update(lastByte)
                    // The mark covers only 4 bytes, so the file is opened again from its start.
                    stream.close()
                    inputStream = FileInputStream(path)
                    stream = BufferedInputStream(inputStream)
                    resultType = ArchiveScanner.resolveByPatternAlt(stream, crc!!.value.toInt())
                }

                // zip local file header
                0x04034B50 -> {
                    // scanPath opens the path itself; this stream is only closed afterwards.
                    resultType = ArchiveScanner.scanPath(path)
                }

                // dex header
                0x0A786564 -> {
                    crc = CRC32()

                    while (stream.read()
                            .also { lastByte = it } != -1
                    ) crc!!.update(lastByte)
                    // The mark covers only 4 bytes, so the file is opened again from its start.
                    stream.close()
                    inputStream = FileInputStream(path)
                    stream = BufferedInputStream(inputStream)
                    resultType = ArchiveScanner.resolveByPattern(stream, crc!!.value.toInt())
                }

                // "X5O!" header
                0x214F3558 -> {
                    resultType = ArchiveScanner.matchesCrcSignature(stream)
                }

                else -> resultType = 0
            }

            stream.close()

        } catch (err: Exception) {
            inputStream?.close()
            return 0
        }
        return resultType
    }
}
