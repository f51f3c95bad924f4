/*
 * Rebuilds rows of the book table from recovered book files in one SQL transaction, but only while
 * the books_recovery_pending marker table exists. createTables creates that marker. migrate checks
 * for it, turns each file from files.recoveredFiles() into a RecoveredBook through readBookRecord,
 * and writes each one with insertBook. It then adjusts two preferences, drops the marker and
 * commits. A run that fails or is cancelled rolls back, so the marker survives and the next
 * migrate call repeats the whole recovery.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.fbreader.book.Author;
import org.fbreader.book.Book;

public final class BooksRecoveryMigration extends DatabaseMigration {
    /**
     * Only inserts, never updates; every new row starts with a NULL open_timestamp and a
     * reading_progress of 0.
     */
    public static void insertBook(DbConnection db, RecoveredBook book) {
        ConnectionConfig statement = db.prepare("INSERT INTO book\n"
                + "    (id, title, authors, add_timestamp, open_timestamp, reading_progress, preview_color)\n"
                + "VALUES (?, ?, ?, ?, NULL, 0, ?)");
        try {
            statement.bindLong(1, book.getId());
            statement.bindText(2, book.getTitle());
            statement.bindText(3, CollectionsKt.Z((Iterable) book.getAuthors(), "\t\r\n", null, null, null, 62));
            statement.bindLong(4, book.getAddTimestamp());
            statement.bindInt(5, book.getPreviewColor());
            statement.step();
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                // closeQuietly gets the pending throwable on the failure path and null on the
                // success path below, so the statement is closed once either way and the original
                // throwable is rethrown.
                AppUtils3.closeQuietly(statement, t);
            }
        }
        AppUtils3.closeQuietly(statement, null);
    }
    /**
     * Supplies the recovered files and loads the Book metadata for a given id.
     */
    public ControllerRef2 files;
    public PreferenceWrapper previewColorProvider;
    /**
     * Holds the SharedPreferences that migrate edits.
     */
    public BackStackHandler prefs;

    /**
     * Creates only the marker table; its presence is what later makes migrate do any work.
     */
    @Override
    public final Object createTables(DbConnection db, LibraryRecoveryContinuation continuation) {
        String sql = "CREATE TABLE `books_recovery_pending` (`id` INTEGER NOT NULL PRIMARY KEY)";
        SqliteUtils.execSQL(db, sql);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit migrate(DbConnection db, LibraryMigrationContinuation progressNotifier) {
        try {
            SharedPreferences prefs = this.prefs.preferences;
            // Probes sqlite_master for the marker table; step() returns true only when a matching
            // row exists.
            ConnectionConfig tableQuery = db.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?");
            boolean exists;
            try {
                tableQuery.bindText(1, "books_recovery_pending");
                exists = tableQuery.step();
            } catch (Throwable tableThrowable) {
                Throwable closeThrowable = tableThrowable;
                try {
                    throw closeThrowable;
                } finally {
                    AppUtils3.closeQuietly(tableQuery, closeThrowable);
                }
            }
            AppUtils3.closeQuietly(tableQuery, null);
            // No marker means there is nothing to recover, so neither the database nor the
            // preferences are touched.
            if (!exists) {
                return Unit.INSTANCE;
            }
            String beginSql = "BEGIN IMMEDIATE TRANSACTION";
            // IMMEDIATE takes the SQLite write lock when the transaction begins, so no other
            // writer can get in between the inserts and the drop of the marker.
            SqliteUtils.execSQL(db, beginSql);
            Throwable transactionRuntime = null;
            try {
                List<File> recoveredEntries = (List<File>) this.files.recoveredFiles();
                for (File recoveredEntry : recoveredEntries) {
                    // Checked before each file so a cancelled job stops between inserts; the
                    // CancellationException it throws lands in the catch below and rolls back.
                    kotlinx.coroutines.JobKt.ensureActive(progressNotifier.getContext());
                    insertBook(db, readBookRecord(recoveredEntry));
                }

                // Long.MIN_VALUE stands for an absent key and is mapped to null on the next line.
                long openedBookId = prefs.getLong("opened_book_id", Long.MIN_VALUE);
                Long openedBookIdBoxed = openedBookId == Long.MIN_VALUE ? null : openedBookId;
                boolean hasOpenedBook = false;
                // The stored opened book is kept only if a row with its id now exists; for
                // example, a stored id 7 with no recovered file named 7 leaves hasOpenedBook
                // false, and the key is removed.
                if (openedBookIdBoxed != null) {
                    String expectedQueryBook = "SELECT 1 FROM book WHERE id = ?";
                    ConnectionConfig bookQuery = db.prepare(expectedQueryBook);
                    try {
                        bookQuery.bindLong(1, openedBookIdBoxed);
                        hasOpenedBook = bookQuery.step();
                    } catch (Throwable bookRuntime) {
                        transactionRuntime = bookRuntime;
                        throw transactionRuntime;
                    } finally {
                        AppUtils3.closeQuietly(bookQuery, transactionRuntime);
                    }
                    transactionRuntime = null;
                }

                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("book_statistics_updated", false);
                if (!hasOpenedBook) {
                    editor.remove("opened_book_id");
                }

                // commit() writes synchronously and reports failure, which becomes an IOException
                // so the SQL work rolls back too. These preference writes happen before the SQL
                // COMMIT, so a later rollback does not undo them.
                if (!editor.commit()) {
                    throw new IOException("Cannot persist recovered library preferences");
                }

                // A last cancellation check before dropping the marker and committing.
                kotlinx.coroutines.JobKt.ensureActive(progressNotifier.getContext());
                String dropSql = "DROP TABLE `books_recovery_pending`";
                SqliteUtils.execSQL(db, dropSql);
                String commitSql = "COMMIT TRANSACTION";
                SqliteUtils.execSQL(db, commitSql);
                return Unit.INSTANCE;
            } catch (Throwable mainRuntime) {
                // Rolls back, attaches any rollback failure as suppressed to the original error,
                // and rethrows the original.
                transactionRuntime = mainRuntime;
                try {
                    String rollbackSql = "ROLLBACK TRANSACTION";
                    SqliteUtils.execSQL(db, rollbackSql);
                } catch (Throwable rollbackRuntime) {
                    ExceptionUtils.addSuppressed(transactionRuntime, rollbackRuntime);
                }
                throw transactionRuntime;
            }
        } catch (Throwable runtimeThrowable) {
            // Lets every throwable, including checked ones such as the IOException above, leave a
            // method that declares none.
            throw rethrow(runtimeThrowable);
        }
    }

    public final RecoveredBook readBookRecord(File recoveredEntry) {
        // The file name must be the decimal book id, such as "42"; any other name throws
        // NumberFormatException, which aborts migrate and rolls it back.
        long bookId = Long.parseLong(recoveredEntry.getName());
        Book book = this.files.loadBook(bookId);
        String title;
        // The title falls back to the id as text (for id 42, "42") when no Book loads, when its
        // title is null, or when StringsKt.a0 returns true for it.
        if (book == null) {
            title = String.valueOf(bookId);
        } else {
            String bookTitle = book.getTitle();
            if (bookTitle == null) {
                title = String.valueOf(bookId);
            } else {
                if (StringsKt.a0(bookTitle)) {
                    title = String.valueOf(bookId);
                } else {
                    title = bookTitle;
                }
            }
        }

        List<String> authorList;
        List<Author> authors = book == null ? null : book.authors();
        // Authors without a display name are skipped; with no Book or no author list, the list is
        // dhj.a.
        if (authors == null) {
            authorList = (List<String>) dhj.a;
        } else {
            ArrayList<String> names = new ArrayList<>();
            for (Author author : authors) {
                String displayName = author.DisplayName;
                if (displayName != null) {
                    names.add(displayName);
                }
            }
            authorList = names;
        }

        // File.lastModified() returns 0 when the time is unavailable, so a non-positive value is
        // replaced by the current time.
        long recoveryTimestamp = recoveredEntry.lastModified();
        long timestamp;
        if (recoveryTimestamp <= 0L) {
            timestamp = System.currentTimeMillis();
        } else {
            timestamp = recoveryTimestamp;
        }

        int previewColor = this.previewColorProvider.getPreviewColor(bookId);

        return new RecoveredBook(bookId, title, authorList, timestamp, previewColor);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
