package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * The shared writer and reader connections of a database, each with the count of sessions that
 * use it; DatabaseConnection closes a shared connection once its count reaches zero.
 */
class DatabasePool {
    @JvmField
    var writer: SQLiteDatabase? = null

    @JvmField
    var reader: SQLiteDatabase? = null

    @JvmField
    var writerRefCount: Int = 0

    @JvmField
    var readerRefCount: Int = 0
}
