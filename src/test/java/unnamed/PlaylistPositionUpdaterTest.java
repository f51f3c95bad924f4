package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playlist position update: how many rows it moves to the new position, with and without the position check. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistPositionUpdaterTest {
    @Test
    public void playlistPositionUpdateCountsTheRowsItMoves() {
        SQLiteConnection connection = new AndroidSQLiteDriver().open(":memory:");
        try {
            SQLite.execSQL(connection, "CREATE TABLE playlist (uid TEXT, original_id TEXT, position INTEGER)");
            SQLite.execSQL(connection, "INSERT INTO playlist VALUES ('u', 'a', 3), ('u', 'a', 5), ('u', 'b', 5)");
            PlaylistPositionUpdater checked = new PlaylistPositionUpdater((byte) 0);
            checked.uid = "u";
            checked.originalId = "a";
            checked.position = 5L;
            // Variant 0 leaves the row that is already at the position alone.
            assertEquals(1, checked.invoke(connection));
            assertEquals(0, checked.invoke(connection));

            PlaylistPositionUpdater unchecked = new PlaylistPositionUpdater((byte) 1);
            unchecked.uid = "u";
            unchecked.originalId = "a";
            unchecked.position = 5L;
            assertEquals(2, unchecked.invoke(connection));
        } finally {
            connection.close();
        }
    }
}
