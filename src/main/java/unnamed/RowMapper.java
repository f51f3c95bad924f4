package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** A content query, what it reads and how each row of its cursor becomes an object. */
public interface RowMapper {
    Uri getUri();

    String[] getProjection();

    String[] getSelectionArgs();

    Object parseRow(Cursor cursor);
}
