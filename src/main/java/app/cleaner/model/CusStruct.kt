/*
 * Pairs a byte array with an id.
 */
package app.cleaner.model

data class CusStruct(var sbyte: ByteArray, var id: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CusStruct
        // contentEquals compares element by element; == on arrays compares only references.
        if (!sbyte.contentEquals(other.sbyte)) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes array contents so equal structs get equal hashes.
        return sbyte.contentHashCode() * 31 + id
    }
}
