/*
 * Raw SQL helpers for the playlist table: one checks whether a row exists for a uid and
 * original_id pair, and the other inserts a new playlist row with starting values.
 */
package unnamed;

import android.database.Cursor;

import java.io.IOException;

public abstract class PlaylistQueries {

    public static boolean playlistExists(DatabaseConnection database, String deviceId, String playlistId) throws IOException {
        // SELECT 1 with LIMIT 1 means the only answer needed is whether a first row exists.
        Cursor cursor = database.query("SELECT 1 FROM playlist WHERE uid = ? AND original_id = ? LIMIT 1", new String[]{deviceId, playlistId});
        boolean moveToFirst;
        try {
            moveToFirst = cursor.moveToFirst();
        } catch (Throwable th) {
            // closes the cursor with the failure attached, then rethrows it
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, th);
            }
        }
        // On success the cursor is closed here; on failure it was already closed in the handler
        // above.
        cursor.close();
        return moveToFirst;
    }

    public static void insertPlaylist(DatabaseConnection database, MusicUser currentUser, String playlistId, int sync, String uid) {
        // Argument order matters. playlistId fills name and, through the surrogate helper,
        // name_surrogate, while the uid argument fills original_id. Tracks start at 0, revision at
        // -1, visibility is public, and created is a fixed epoch timestamp.
        database.execute("INSERT INTO playlist(tracks,revision,uid,name,name_surrogate,sync,login,snapshot,created,original_id,visibility,liked,playlist_for_kids) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{0, -1, currentUser.uid, playlistId, PlaylistNames.surrogate(playlistId), sync, currentUser.login, 0, "1970-01-01T00:00:00+0000", uid, "public", 0, 0});
    }
}
