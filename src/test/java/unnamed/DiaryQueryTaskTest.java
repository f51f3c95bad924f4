/*
 * Runs DiaryQueryTask against an in-memory SQLite database opened through the AndroidX driver. The
 * constructor byte picks the query: 1 reads one diary_upload row by id, and 0 deletes
 * track_operation rows by playlist id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import com.yandex.passport.internal.database.diary.DiaryUploadEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The diary queries: reading one upload and deleting a playlist's track operations. */
@RunWith(RobolectricTestRunner.class)
public class DiaryQueryTaskTest {
    @Test
    public void diaryQueriesReadOneUploadAndDeleteAPlaylistsTrackOperations() {
        // A ":memory:" connection gets its own empty database, so the tables are created here and
        // vanish when the connection closes.
        SQLiteConnection connection = new AndroidSQLiteDriver().open(":memory:");
        try {
            SQLite.execSQL(connection, "CREATE TABLE diary_upload (id INTEGER PRIMARY KEY, uploadedAt INTEGER)");
            SQLite.execSQL(connection, "INSERT INTO diary_upload VALUES (4, 1700), (5, 1800)");
            SQLite.execSQL(connection, "CREATE TABLE track_operation (playlist_id INTEGER, track TEXT)");
            SQLite.execSQL(connection, "INSERT INTO track_operation VALUES (1, 'a'), (1, 'b'), (2, 'c')");

            // The id field is the query parameter and is set before each invoke.
            DiaryQueryTask read = new DiaryQueryTask((byte) 1);
            read.id = 5;
            DiaryUploadEntity entity = (DiaryUploadEntity) read.invoke(connection);
            assertEquals(5, entity.id);
            assertEquals(1800, entity.uploadedAt);

            // A missing row is an error, not null.
            read.id = 9;
            // Only the start of the message is checked, not its full text.
            try {
                read.invoke(connection);
                fail();
            } catch (IllegalStateException expected) {
                assertTrue(expected.getMessage().startsWith("The query result was empty"));
            }

            // Deleting playlist 1 removes tracks a and b.
            DiaryQueryTask delete = new DiaryQueryTask((byte) 0);
            delete.id = 1;
            delete.invoke(connection);
            // group_concat joins whatever tracks remain. A lone c means both rows of playlist 1
            // are gone and playlist 2's row is untouched.
            SQLiteStatement left = connection.prepare("SELECT group_concat(track) FROM track_operation");
            try {
                assertTrue(left.step());
                assertEquals("c", left.getText(0));
            } finally {
                // The statement is closed in its own finally, before the outer finally closes the
                // connection.
                left.close();
            }
        } finally {
            connection.close();
        }
    }
}
