/*
 * Wraps a SQLiteDatabase, forwarding raw queries and statements to it. On close, under the pool's
 * lock, it decrements the writer or reader reference count and closes the database only when that
 * count reaches zero. A database that is neither the pool's writer nor its reader is closed at
 * once.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.Closeable

internal class DatabaseConnection(
    var database: SQLiteDatabase,
    var poolHolder: DatabasePoolReference
) : Closeable {
    fun query(sql: String, args: Array<String>?): Cursor = database.rawQuery(sql, args)

    fun execute(sql: String, args: Array<Any?>) = database.execSQL(sql, args)

    override fun close() {
        // The holder's payload must be a DatabasePool, or the cast throws.
        val pool = poolHolder.payload as DatabasePool
        val connection = database
        synchronized(pool) {
            if (connection == pool.writer) {
                val refCount = pool.writerRefCount
                // The count never drops below zero; for example, 2 becomes 1 and stays open, while
                // 1 becomes 0 and closes.
                if (refCount > 0) {
                    pool.writerRefCount = refCount - 1
                }
                if (pool.writerRefCount == 0) {
                    connection.close()
                }
            } else if (connection == pool.reader) {
                val refCount = pool.readerRefCount
                if (refCount > 0) {
                    pool.readerRefCount = refCount - 1
                }
                if (pool.readerRefCount == 0) {
                    connection.close()
                }
            } else {
                connection.close()
            }
        }
    }
}
