/*
 * Turns rows from a contacts data query, defined by uri, projection and selectionArgs, into
 * CallContact values. parseRow switches on the row's mimetype. Phone rows get a label from their
 * phone type; three messenger call types get fixed labels and read the number from data3 or data1;
 * any other type logs a warning and yields null. Every contact built also carries an account type
 * label, looked up by raw_contact_id.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.util.SparseArray;

import java.util.LinkedHashMap;

public final class CallContactMapper implements RowMapper {
   public LinkedHashMap labelsByRawContactId;
   public Uri uri;
   public String[] projection;
   public String[] selectionArgs;

   public final String getTypeLabel(Cursor cursor) {
      // The key is the Long read from raw_contact_id, so the map's keys must be Longs for a lookup
      // to hit.
      AccountTypeLabel typeLabel = (AccountTypeLabel) this.labelsByRawContactId.get(CursorHelpers.getLong(cursor, "raw_contact_id"));
      if (typeLabel != null) {
         String label = typeLabel.label;
         if (label != null) {
            return label;
         }
      }

      // Returned when the id has no entry in the map or the entry's label is null.
      return "unknown_type";
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final String[] getProjection() {
      return this.projection;
   }

   @Override
   public final String[] getSelectionArgs() {
      return this.selectionArgs;
   }

   @Override
   public final Object parseRow(Cursor cursor) {
      String mimeType = CursorHelpers.getString(cursor, "mimetype");
      CallContact contact;
      long id;
      long contactId;
      String label;
      String number;
      String lookupKey;
      String typeLabel;
      switch (mimeType) {
      case "vnd.android.cursor.item/phone_v2":
         id = CursorHelpers.getLong(cursor, "_id");
         contactId = CursorHelpers.getLong(cursor, "contact_id");
         SparseArray labels = PhoneTypeLabels.labels;
         // getColumnIndex gives -1 when data2 is missing, so the projection must include that
         // column for phone rows.
         int phoneType = cursor.getInt(cursor.getColumnIndex("data2"));
         // A phone type code with no entry in PhoneTypeLabels.labels gets the label "unknown".
         label = PhoneTypeLabels.labels.get(phoneType, "unknown");
         number = CursorHelpers.getString(cursor, "data1");
         lookupKey = CursorHelpers.getString(cursor, "lookup");
         typeLabel = this.getTypeLabel(cursor);
         contact = new CallContact(id, contactId, label, number, lookupKey, typeLabel);
         break;
      case "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call":
         id = CursorHelpers.getLong(cursor, "_id");
         contactId = CursorHelpers.getLong(cursor, "contact_id");
         // These two call types keep the number in data3. Phone rows and the last call type read
         // data1.
         number = CursorHelpers.getString(cursor, "data3");
         lookupKey = CursorHelpers.getString(cursor, "lookup");
         typeLabel = this.getTypeLabel(cursor);
         contact = new CallContact(id, contactId, "telegram", number, lookupKey, typeLabel);
         break;
      case "vnd.android.cursor.item/vnd.com.whatsapp.voip.call":
         id = CursorHelpers.getLong(cursor, "_id");
         contactId = CursorHelpers.getLong(cursor, "contact_id");
         number = CursorHelpers.getString(cursor, "data3");
         lookupKey = CursorHelpers.getString(cursor, "lookup");
         typeLabel = this.getTypeLabel(cursor);
         contact = new CallContact(id, contactId, "whatsapp", number, lookupKey, typeLabel);
         break;
      case "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_call":
         id = CursorHelpers.getLong(cursor, "_id");
         contactId = CursorHelpers.getLong(cursor, "contact_id");
         number = CursorHelpers.getString(cursor, "data1");
         lookupKey = CursorHelpers.getString(cursor, "lookup");
         typeLabel = this.getTypeLabel(cursor);
         contact = new CallContact(id, contactId, "viber", number, lookupKey, typeLabel);
         break;
      default:
         // An unknown type does not throw. The row maps to null, so callers must handle null
         // results.
         ErrorReporter3.warn("Unknown MIME-type: ".concat(mimeType));
         contact = null;
      }

      return contact;
   }
}
