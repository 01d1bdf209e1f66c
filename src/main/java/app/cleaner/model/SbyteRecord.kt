package app.cleaner.model

/**
 * One byte-pattern signature and the file type id it stands for.
 */
class SbyteRecord(private val id: Int, private val sbyte: ByteArray) {
    fun getId(): Int = id

    fun getSbyte(): ByteArray = sbyte
}
