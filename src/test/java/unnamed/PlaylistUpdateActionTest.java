/*
 * Runs the playlist update action against a file database and compares every column of the updated
 * row with the values set on the action. Row 7 starts with a stale uuid and with values in the
 * columns that null keeps. Row 8 shows that the update touches no other row. The column list and
 * the expected array share one order, so each index pairs a column name with its value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PlaylistUpdateAction writes every field of one playlist row into its own column; the last five keep stored values when null. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistUpdateActionTest {
    /**
     * This order fixes both the CREATE TABLE column order and the SELECT order, so expected[i] has
     * to match COLUMNS[i].
     */
    private static final String[] COLUMNS = {"original_id", "uuid", "uid", "login", "liked", "user_full_name", "name",
            "name_surrogate", "revision", "snapshot", "visibility", "playlist_for_kids", "bg_image_url", "bg_video_url",
            "likes_count", "tracks", "sync", "cover_info", "created", "modified", "description", "position",
            "liked_timestamp", "auto_generated_type", "made_for_genitive", "made_for_nominative"};

    @Test
    public void eachFieldLandsInItsColumnAndNullKeepsCoalescedColumns() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("playlist-update.db").getPath();
        // Makes sure the database directory exists before the driver opens the path.
        new java.io.File(path).getParentFile().mkdirs();
        SQLiteConnection connection = new AndroidSQLiteDriver().open(path);
        exec(connection, "CREATE TABLE playlist (_id INTEGER PRIMARY KEY, " + String.join(",", COLUMNS) + ")");
        // Row 7 starts with uuid old and with values in the last five columns, which the update
        // either keeps or replaces.
        exec(connection, "INSERT INTO playlist (_id, uuid, position, liked_timestamp, auto_generated_type, made_for_genitive, made_for_nominative)"
                + " VALUES (7, 'old', 3, 'ts', 'daily', 'gen', 'nom')");
        exec(connection, "INSERT INTO playlist (_id, name) VALUES (8, 'untouched')");

        PlaylistUpdateAction action = new PlaylistUpdateAction();
        // rowId picks the row to update; row 8, with a different id, has to come out unchanged.
        action.rowId = 7;
        action.originalId = "orig";
        action.uid = "u1";
        action.login = "login";
        action.liked = true;
        action.userFullName = "Full Name";
        action.name = "Mix";
        action.nameSurrogate = "mix";
        action.revision = 11;
        action.snapshot = 12;
        action.visibility = "public";
        action.playlistForKids = false;
        action.bgImageUrl = "img";
        action.bgVideoUrl = "vid";
        action.likesCount = 15;
        action.tracks = 16;
        action.sync = 17;
        action.coverInfo = "cover";
        action.created = "c";
        action.modified = "m";
        action.description = "d";
        // madeForGenitive is the only one of the last five fields that is set, so gen becomes
        // newgen while the other four keep 3, ts, daily and nom.
        action.madeForGenitive = "newgen";
        action.invoke(connection);

        SQLiteStatement row = connection.prepare("SELECT " + String.join(",", COLUMNS) + " FROM playlist WHERE _id = 7");
        assertTrue(row.step());
        // uuid was old and comes back null: the action never set it, and that column is
        // overwritten, unlike the coalesced ones. true and false come back as 1 and 0.
        String[] expected = {"orig", null, "u1", "login", "1", "Full Name", "Mix", "mix", "11", "12", "public", "0",
                "img", "vid", "15", "16", "17", "cover", "c", "m", "d", "3", "ts", "daily", "newgen", "nom"};
        for (int i = 0; i < expected.length; i++) {
            // isNull turns SQL NULL into null before the text is read. getText gives integers as
            // decimal text, so 11 and 1 compare as strings.
            assertEquals(COLUMNS[i], expected[i], row.isNull(i) ? null : row.getText(i));
        }
        row.close();
        SQLiteStatement other = connection.prepare("SELECT name FROM playlist WHERE _id = 8");
        assertTrue(other.step());
        assertEquals("untouched", other.getText(0));
        // The second step returning false shows that a single row has _id 8.
        assertFalse(other.step());
        other.close();
        connection.close();
    }

    /**
     * Runs a statement that returns no rows: one step executes it, and close runs even if step
     * throws.
     */
    private static void exec(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
