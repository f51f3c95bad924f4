/*
 * Sets up a DatabasePool whose in-memory writer has a reference count of 2, then closes two
 * DatabaseConnection objects over it through the same pool reference. The first close only drops
 * the count to 1, and the second drops it to 0 and closes the writer.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DatabaseConnection: closing a session closes the shared writer only with its last session. */
@RunWith(RobolectricTestRunner::class)
class DatabaseConnectionTest {

    @Test
    fun databaseConnectionClosesTheSharedWriterWithItsLastSession() {
        // create(null) opens an in-memory database, so no file is needed.
        val writer = SQLiteDatabase.create(null)
        val pool = DatabasePool().apply {
            this.writer = writer
            writerRefCount = 2
        }
        val holder = DatabasePoolReference(pool)

        DatabaseConnection(writer, holder).close()
        assertTrue(writer.isOpen)
        assertEquals(1, pool.writerRefCount)

        DatabaseConnection(writer, holder).close()
        assertFalse(writer.isOpen)
        assertEquals(0, pool.writerRefCount)
    }
}
