/*
 * Scans a zip-based package against a signature database. scanPath checks for an
 * AndroidManifest.xml entry, then extractArchive reads the first four bytes of each entry and
 * routes it. Dex and ELF entries go to the database-backed matchers, a "X5O!" entry goes to a
 * fixed CRC check, and nested zips are written under tempDir and walked recursively. The verdict
 * in resultCode is shared across that recursion and is reset only by scanPath. The pattern lists
 * loaded by init must be present before a dex or ELF entry is matched. Nothing here is
 * synchronized, so scans must not overlap.
 */
package app.archive

import android.os.Environment
import app.database.DataHelper
import app.cleaner.model.SbyteRecord
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Enumeration
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object ArchiveScanner {
    /**
     * Set only by init; a scan before init fails inside a matcher, and the failure ends the walk
     * through extractArchive's catch.
     */
    private lateinit var dataHelper: DataHelper
    /**
     * Nested archives are written here under their entry names, and the whole directory is removed
     * after each scanPath that finds a manifest.
     */
    private var tempDir = Environment.getExternalStorageDirectory().toString() + "/rinix-f/temp"
    /**
     * Matcher results overwrite this value. A positive value stops the walk at every recursion
     * level, because each level checks it after its nested call returns.
     */
    private var resultCode = 0
    /**
     * Byte patterns for the fallback searches, the first list for dex entries and the second for
     * ELF. Both are null until init, and the matchers dereference them with !!.
     */
    private var signaturesFirst: List<SbyteRecord>? = null
    private var signaturesSecond: List<SbyteRecord>? = null

    /**
     * Sets the database and its byte patterns that the dex and ELF matchers use; call it after
     * DataHelper.openDataBase and before a scan.
     */
    fun init(helper: DataHelper) {
        dataHelper = helper
        signaturesFirst = helper.getSignatures(DataHelper.FORMAT_DEX)
        signaturesSecond = helper.getSignatures(DataHelper.FORMAT_ELF)
    }

    /**
     * Deletes children first so each directory is empty before its own delete; failed deletes are
     * ignored.
     */
    private fun deleteRecursively(path: File) {
        if (path.isDirectory) {
            for (child in path.listFiles()) {
                deleteRecursively(child)
            }
        }
        path.delete()
    }

    /**
     * Canonical paths resolve .. segments and symlinks before the prefix test. The separator
     * suffix stops a sibling such as temp2 from passing as inside temp.
     */
    private fun isInsideDir(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    /**
     * A missing file or non-zip content throws on open, and that counts as no manifest.
     */
    private fun hasManifest(path: String?): Boolean {
        return try {
            val zipFile = ZipFile(File(path))
            if (zipFile.getEntry("AndroidManifest.xml") != null) {
                zipFile.close()
                true
            } else {
                zipFile.close()
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Walks every entry and dispatches on its first four bytes. A positive result from a matcher
     * stops the walk. Any exception ends the walk silently and keeps the resultCode already set;
     * the archive is closed either way.
     */
    private fun extractArchive(path: String?) {
        var zip: ZipFile? = null
        try {
            var file = File(path)
            // mkdir creates only the last level of tempDir; the mkdirs call on each entry's parent
            // fills in any missing levels.
            file = File(tempDir)
            file.mkdir()
            file = File(path)
            zip = ZipFile(file)
            var enumeration: Enumeration<*> = zip.entries()

            while (enumeration.hasMoreElements()) {
                var entry = enumeration.nextElement() as ZipEntry
                var entryFile = File(tempDir, entry.name)
                // Entries whose path would leave tempDir get no directories and are not written in
                // the nested-zip branch. The other branches read straight from the archive and
                // never use the path.
                val insideTemp = isInsideDir(File(tempDir), entryFile)
                if (insideTemp) entryFile.parentFile.mkdirs()
                if (entry.isDirectory) continue

                var dataInputStream = BufferedInputStream(zip.getInputStream(entry))
                val buff = ByteArray(1024)
                // An entry shorter than four bytes leaves zeros in the rest of buff, which match
                // no branch.
                dataInputStream.read(buff, 0, 4)

                // little-endian magic number of the entry
                var entryMagic: Int = buff[3].toInt() and 0xFF shl 24 or
                        (buff[2].toInt() and 0xFF shl 16) or
                        (buff[1].toInt() and 0xFF shl 8) or
                        (buff[0].toInt() and 0xFF)

                // Each branch opens a fresh stream on the entry, so the matchers start at its
                // first byte.
                dataInputStream.close()

                // Example: bytes 50 4B 03 04 give 0x04034B50 and take the nested-zip branch; bytes
                // 7F 45 4C 46 give 0x464C457F and take the ELF branch.
                when (entryMagic) {
                    // nested zip archive: extract it and scan it as well
                    0X04034B50 -> {
                        if (!insideTemp) continue
                        var bufferedInputStream = BufferedInputStream(zip.getInputStream(entry))
                        var extractedFileStream = FileOutputStream(entryFile)
                        // The 1 KB buff is reused for copying because the magic has already been
                        // taken from it.
                        var bufoutputStream = BufferedOutputStream(extractedFileStream, buff.size)
                        try {
                            var readLen = bufferedInputStream.read(buff, 0, buff.size)
                            while (readLen != -1) {
                                bufoutputStream.write(buff, 0, readLen)
                                readLen = bufferedInputStream.read(buff, 0, buff.size)
                            }

                            bufoutputStream.flush();
                        } finally {
                            bufoutputStream.close();
                            bufferedInputStream.close();
                        }
                        // The nested walk writes its entries under the same tempDir, and a
                        // positive resultCode it sets ends this level too.
                        extractArchive(entryFile.path);
                        if (resultCode > 0) {
                            break
                        }
                    }

                    // dex header
                    0X0A786564 -> {
                        var stream = BufferedInputStream(zip.getInputStream(entry))
                        // entry.crc is the CRC-32 stored in the zip directory, cut to Int for the
                        // database lookup; it is -1 when the archive does not record one.
                        resultCode = resolveByPattern(stream, entry.crc.toInt())
                        stream.close()
                        if (resultCode > 0) {
                            break
                        }
                    }

                    // ELF header
                    0X464C457F -> {
                        var stream = BufferedInputStream(zip.getInputStream(entry))
                        resultCode = resolveByPatternAlt(stream, entry.crc.toInt())
                        stream.close()
                        if (resultCode > 0) {
                            break
                        }
                    }

                    // "X5O!" header
                    0X214F3558 -> {
                        var stream = BufferedInputStream(zip.getInputStream(entry))
                        resultCode = matchesCrcSignature(stream)
                        stream.close()
                        if (resultCode > 0) {
                            break
                        }
                    }
                }
            }

            zip.close()
        } catch (e: Exception) {
            zip?.close()
        }
    }

    /**
     * A new PatternSearcher is built for each block and signature pair, and only -1 from search
     * counts as a miss.
     */
    private fun containsPattern(bts: ByteArray, pattern: ByteArray): Boolean {
        val searcher = PatternSearcher(pattern)
        val res = searcher.search(bts)
        return res != -1
    }

    /**
     * A null or empty path gives 0. The temp tree is removed after each archive with a manifest.
     */
    fun scanPath(path: String?): Int {
        // Reset first because extractArchive only assigns matcher results and never clears a value
        // left by an earlier scan.
        resultCode = 0

        if (path == null || path == "")
            return 0

        // Only archives with a manifest entry are walked; any other path returns 0.
        if (hasManifest(path)) {
            extractArchive(path)
            deleteRecursively(File(tempDir))
        } else resultCode = 0

        return resultCode
    }

    /**
     * Hashes the first 68 bytes with CRC-32 and returns 1 only for one fixed value, otherwise 0. A
     * shorter read leaves zeros in the rest of the array, and those zeros are still hashed. The
     * stream is closed here.
     */
    fun matchesCrcSignature(`is`: BufferedInputStream): Int {
        try {
            var bytes = ByteArray(68)
            val crc = CRC32()
            var res: Int = 0

            `is`.read(bytes, 0, bytes.size)
            crc.update(bytes)
            `is`.close()

            res = if ((crc.value) == 0x6851CF3CL) 1 else 0

            return res

        } catch (ex: IOException) {
            return 0
        }
    }

    /**
     * Reads 12 bytes under a mark and resets, so the fallback search starts at byte 0. Bytes 8 to
     * 11 form a little-endian key: 78 56 34 12 gives 0x12345678. The key goes to findTypeId with
     * the checksum. If the lookup returns -1, up to 27 blocks of 4096 bytes (110,592 bytes) are
     * searched against signaturesFirst. The first pattern found supplies the id, and no match
     * gives 0.
     */
    fun resolveByPattern(`is`: BufferedInputStream, checkSum: Int): Int {
        try {
            var bytes = ByteArray(4096)
            `is`.mark(12)
            `is`.read(bytes, 0, 12)
            `is`.reset()

            var magic: Int = bytes[11].toInt() and 0xFF shl 24 or
                    (bytes[10].toInt() and 0xFF shl 16) or
                    (bytes[9].toInt() and 0xFF shl 8) or
                    (bytes[8].toInt() and 0xFF)

            var resultType = dataHelper.findTypeId(checkSum, magic)

            // unknown checksum: search the first blocks for a known byte pattern
            if (resultType == -1) {
                resultType = 0
                var found = false
                var iter = 0
                while (`is`.read(bytes, 0, bytes.size) != -1 && found == false && iter < 27) {
                    for (i in signaturesFirst!!.indices) {
                        if (found == false) {
                            found = containsPattern(bytes, signaturesFirst!![i].getSbyte())
                            if (found) {
                                resultType = signaturesFirst!![i].getId()
                            }
                        }
                    }
                    iter++
                }
            }

            // A failure while closing returns 0, even after a type was found.
            return try {
                `is`.close()
                resultType
            } catch (e: Exception) {
                0
            }

        } catch (ex: IOException) {
            return 0
        }


    }

    /**
     * Works like resolveByPattern, but the database key is the CRC-32 of the first 52 bytes, read
     * under a mark and reset. The fallback block search uses signaturesSecond on a new 4096-byte
     * array.
     */
    fun resolveByPatternAlt(`is`: BufferedInputStream, checkSum: Int): Int {

        try {
            var bytes = ByteArray(52)
            `is`.mark(52)
            `is`.read(bytes, 0, 52)
            `is`.reset()

            val crc = CRC32()
            crc.update(bytes)

            var resultType = dataHelper.findTypeId(checkSum, crc.value.toInt())

            // unknown checksum: search the first blocks for a known byte pattern
            if (resultType == -1) {
                bytes = ByteArray(4096)
                resultType = 0
                var found = false
                var iter = 0

                while (`is`.read(bytes, 0, bytes.size) != -1 && found == false && iter < 27) {
                    for (i in signaturesSecond!!.indices) {
                        if (found == false) {
                            found = containsPattern(bytes, signaturesSecond!![i].getSbyte())
                            if (found) {
                                resultType = signaturesSecond!![i].getId()
                            }
                        }
                    }
                    iter++
                }
            }

            return try {
                `is`.close()
                resultType
            } catch (e: Exception) {
                0
            }

        } catch (ex: IOException) {
            return 0
        }


    }
}
