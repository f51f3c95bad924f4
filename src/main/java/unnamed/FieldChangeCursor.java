/*
 * Cursor wrapper that reads field change rows through column indices looked up once in the
 * constructor; a missing column gives index -1.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.text.TextUtils;

import com.yandex.datasync.internal.model.FieldChangeType;

public final class FieldChangeCursor extends CursorWrapper {
    public final int changeTypeColumn;
    public final int fieldIdColumn;
    public final int idColumn;

    public FieldChangeCursor(Cursor cursor) {
        super(cursor);
        this.idColumn = cursor.getColumnIndex("_id");
        this.fieldIdColumn = cursor.getColumnIndex("field_id");
        cursor.getColumnIndex("collection_id");
        cursor.getColumnIndex("record_id");
        this.changeTypeColumn = cursor.getColumnIndex("internal_change_type");
    }

    public final FieldChangeType getChangeType() {
        String string = getString(this.changeTypeColumn);
        // A null or empty change type gives null. Any other string must match a FieldChangeType
        // constant name exactly, or valueOf throws IllegalArgumentException.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return FieldChangeType.valueOf(string);
    }

    public final String getFieldId() {
        return getString(this.fieldIdColumn);
    }
}
