/*
 * Binds one of three entity kinds to an insert statement, chosen by the type byte given at
 * construction: 0 for books, 1 for reminders and any other value for previews. createQuery returns
 * the SQL whose placeholders bind fills, in the same column order, so the two switches must stay
 * in step. The source field must hold the matching BookSource, ReminderSource or PreviewSource
 * before bind runs, because each branch casts it.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class EntityInserter extends InsertionAdapter {
  public final byte type;
  /**
   * Cast according to type in bind, so a source that does not match type throws
   * ClassCastException.
   */
  public Object source;

  public EntityInserter(byte type) {
    super();
    this.type = type;
  }

  @Override
  public void bind(ConnectionConfig stmt, Object entity) {
    switch (this.type) {
      case 0: {
        BookRecord book = (BookRecord) entity;
        stmt.bindLong(1, book.getId());
        stmt.bindString(2, book.getTitle());
        GmsCoreCredentialHelper syncRepository = ((BookSource) this.source).bookSync;
        List authors = book.getAuthors();
        syncRepository.getClass();
        stmt.bindString(3, CollectionsKt.Z((Iterable) authors, "\t\r\n", null, null, null, 62));
        stmt.bindLong(4, book.getAddTimestamp());
        Long openedAt = book.getOpenTimestamp();
        // A null open timestamp is stored as SQL NULL rather than zero.
        if (openedAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, (long) openedAt);
        }
        stmt.bindLong(6, book.getReadingProgress());
        stmt.bindLong(7, book.getPreviewColor());
        break;
      }
      case 1: {
        ReminderItem item = (ReminderItem) entity;
        stmt.bindLong(1, item.id);
        stmt.bindString(2, item.guid);
        stmt.bindString(3, item.text);
        stmt.bindLong(4, item.time);
        stmt.bindString(5, item.timezone);
        stmt.bindString(6, item.actionLink);
        stmt.bindString(7, item.origin);
        JSONObject json = item.opaque;
        ReminderSource repository = (ReminderSource) this.source;
        repository.syncHelper.getClass();
        // The opaque JSON is stored as its string form, or as NULL when it is absent.
        String raw = json != null ? json.toString() : null;
        if (raw == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, raw);
        }
        break;
      }
      default: {
        PreviewEntity preview = (PreviewEntity) entity;
        PreviewHelper helper = (PreviewHelper) ((PreviewSource) this.source).helperHolder.getValue();
        UUID id = preview.getId();
        helper.getClass();
        byte[] uuidBytes = PreviewHelper.toBytes(id);
        // A null result from PreviewHelper.toBytes binds NULL to the id column.
        if (uuidBytes == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, uuidBytes);
        }
        stmt.bindBlob(2, preview.getData());
        stmt.bindLong(3, preview.getDataLength());
        stmt.bindLong(4, preview.getAccessOrder());
        break;
      }
    }
  }

  @Override
  public String createQuery() {
    switch (this.type) {
      // OR ABORT makes a duplicate key fail this insert, while the other two queries replace the
      // existing row.
      case 0: return "INSERT OR ABORT INTO `book` (`id`,`title`,`authors`,`add_timestamp`,`open_timestamp`,`reading_progress`,`preview_color`) VALUES (?,?,?,?,?,?,?)";
      // nullif(?, 0) stores an id of 0 as NULL instead of zero.
      case 1: return "INSERT OR REPLACE INTO `Reminder` (`id`,`guid`,`text`,`time`,`timezone`,`actionLink`,`origin`,`opaque`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      default: return "INSERT OR REPLACE INTO `preview` (`id`,`data`,`data_length`,`access_order`) VALUES (?,?,?,?)";
    }
  }
}
