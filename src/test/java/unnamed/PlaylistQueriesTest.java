/*
 * Inserts a playlist through PlaylistQueries into an in-memory SQLite table, then checks the
 * existence query and the values stored in the row. The table is declared with untyped columns, so
 * the test needs only the column names. The connection wrapper is built around the raw database
 * with a pool reference that holds null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaylistQueriesTest {

    @Test
    public void insertedPlaylistIsFoundByUidAndOriginalId() throws Exception {
        // create(null) opens an in-memory database, so every run starts from an empty table.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE playlist(_id INTEGER PRIMARY KEY, tracks, revision, uid, name, name_surrogate, sync,"
                + " login, snapshot, created, original_id, visibility, liked, playlist_for_kids)");
        DatabaseConnection connection = new DatabaseConnection(db, new DatabasePoolReference(null));

        PlaylistQueries.insertPlaylist(connection, new MusicUser("u1", "me"), "Road Mix", 2, "orig");

        assertTrue(PlaylistQueries.playlistExists(connection, "u1", "orig"));
        // The same original id under a different uid is not found, so both keys must match.
        assertFalse(PlaylistQueries.playlistExists(connection, "u2", "orig"));
        try (Cursor row = db.rawQuery("SELECT name_surrogate, login, revision, visibility FROM playlist", null)) {
            row.moveToFirst();
            // The name surrogate is the lowercased name: Road Mix becomes road mix.
            assertEquals("road mix", row.getString(0));
            assertEquals("me", row.getString(1));
            // revision -1 and visibility public are stored for these arguments, although neither
            // was passed in as a value.
            assertEquals(-1, row.getInt(2));
            assertEquals("public", row.getString(3));
        }
    }
}
