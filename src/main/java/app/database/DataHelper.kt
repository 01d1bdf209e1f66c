package app.database

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.cleaner.model.SbyteRecord
import java.io.FileOutputStream
import java.io.IOException

/**
 * The virus-signature database shipped in assets: file type names by id, CRC-32 lookups and byte
 * patterns. Checksums are stored as signed 32-bit values, as the scanner computes them.
 */
class DataHelper(private val context: Context) {
    private var database: SQLiteDatabase? = null

    /**
     * Copies the database out of assets, once.
     */
    @Throws(IOException::class)
    fun createDataBase() {
        val dbFile = context.getDatabasePath(DB_NAME)
        if (dbFile.exists()) return
        dbFile.parentFile?.mkdirs()
        context.assets.open(DB_NAME).use { input ->
            FileOutputStream(dbFile).use { input.copyTo(it) }
        }
    }

    @Throws(SQLException::class)
    fun openDataBase() {
        database = SQLiteDatabase.openDatabase(
            context.getDatabasePath(DB_NAME).path, null,
            SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS
        )
    }

    /**
     * Empty for an unknown id.
     */
    fun getFileTypeName(id: Int): String {
        database!!.rawQuery("SELECT name FROM file_types WHERE id = ?", arrayOf(id.toString())).use {
            return if (it.moveToFirst()) it.getString(0) else ""
        }
    }

    /**
     * The type stored for a checksum and second key, -1 when there is none.
     */
    fun findTypeId(checkSum: Int, key: Int): Int {
        database!!.rawQuery(
            "SELECT type_id FROM checksums WHERE checksum = ? AND key = ?",
            arrayOf(checkSum.toString(), key.toString())
        ).use {
            return if (it.moveToFirst()) it.getInt(0) else -1
        }
    }

    /**
     * Byte patterns of one format: FORMAT_DEX or FORMAT_ELF.
     */
    fun getSignatures(format: Int): List<SbyteRecord> {
        val list = ArrayList<SbyteRecord>()
        database!!.rawQuery(
            "SELECT type_id, sbyte FROM signatures WHERE format = ?", arrayOf(format.toString())
        ).use {
            while (it.moveToNext()) list.add(SbyteRecord(it.getInt(0), it.getBlob(1)))
        }
        return list
    }

    fun close() {
        database?.close()
    }

    companion object {
        private const val DB_NAME = "signatures.db"
        const val FORMAT_DEX = 0
        const val FORMAT_ELF = 1
    }
}
