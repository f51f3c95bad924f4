/*
 * Forwards database calls to the database kept by DatabaseHolder, pairing each getDatabase() on
 * the holder with a release(). Single calls release in a finally block, while cursor queries
 * release only when the query throws; on success the holder goes into a ReleasingCursor with the
 * cursor. beginTransaction keeps its hold until endTransaction releases it. close() works on the
 * holder's fields under its lock, and attempts to switch write-ahead logging are refused.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;
import java.io.IOException;

import kotlinx.coroutines.Job;

public final class WrappedDatabase implements DatabaseDelegate {
    public DatabaseHolder delegate;

    @Override
    public final void beginTransaction() {
        // The hold taken here is released only on failure; on success it lasts until
        // endTransaction().
        DatabaseHolder databaseHolder = this.delegate;
        DatabaseDelegate database = databaseHolder.getDatabase();
        try {
            database.beginTransaction();
        } catch (Throwable th) {
            databaseHolder.release();
            throw th;
        }
    }

    /**
     * Uses the database field directly, without taking a hold through getDatabase().
     */
    @Override
    public final void checkpoint() {
        ((DatabaseDelegate) this.delegate.database).checkpoint();
    }

    @Override
    public final StatementOperations compileStatement(String str) {
        // Does not touch the database. The statement keeps the SQL, the holder and empty bind
        // arrays, so binding and running happen later.
        DatabaseHolder databaseHolder = this.delegate;
        StatementHolder statementHolder = new StatementHolder();
        statementHolder.sql = str;
        statementHolder.holder = databaseHolder;
        statementHolder.ints = new int[0];
        statementHolder.longs = new long[0];
        statementHolder.doubles = new double[0];
        statementHolder.strings = new String[0];
        statementHolder.blobs = new byte[0][];
        Logger6.logCheckpoint();
        return statementHolder;
    }

    @Override
    public final void endTransaction() {
        DatabaseHolder databaseHolder = this.delegate;
        try {
            DatabaseDelegate database = (DatabaseDelegate) databaseHolder.database;
            // Releases the hold from beginTransaction() even if ending the transaction throws.
            database.endTransaction();
        } finally {
            databaseHolder.release();
        }
    }

    /**
     * Calls getDatabase() only for its effect and releases the hold at once.
     */
    public final void ensureOpen() {
        DatabaseHolder databaseHolder = this.delegate;
        try {
            databaseHolder.getDatabase();
        } finally {
            databaseHolder.release();
        }
    }

    @Override
    public final void close() throws IOException {
        DatabaseHolder databaseHolder = this.delegate;
        // Under the holder's lock, closed is set first so isOpen() reports false. Then the job is
        // cancelled and the database closed and dropped.
        synchronized (databaseHolder.lock) {
            databaseHolder.closed = true;
            Job jobRef = (Job) databaseHolder.job;
            if (jobRef != null) {
                jobRef.cancel(null);
            }
            databaseHolder.job = null;
            Closeable databaseDelegate = (DatabaseDelegate) databaseHolder.database;
            if (databaseDelegate != null) {
                databaseDelegate.close();
            }
            databaseHolder.database = null;
        }
    }

    @Override
    public final void execSql(String str) {
        DatabaseHolder databaseHolder = this.delegate;
        try {
            databaseHolder.getDatabase().execSql(str);
        } finally {
            databaseHolder.release();
        }
    }

    @Override
    public final void execWithArgs(String str, Object[] objArr) {
        DatabaseHolder databaseHolder = this.delegate;
        try {
            databaseHolder.getDatabase().execWithArgs(str, objArr);
        } finally {
            databaseHolder.release();
        }
    }

    @Override
    public final boolean isDatabaseReady() {
        DatabaseHolder databaseHolder = this.delegate;
        // Returns false without taking a hold when no database exists yet; otherwise it asks the
        // database through runWithDatabase.
        if ((DatabaseDelegate) databaseHolder.database == null) {
            return false;
        }
        return (Boolean) databaseHolder.runWithDatabase(IsOpenCheck.INSTANCE);
    }

    @Override
    public final boolean isReadOnly() {
        return (Boolean) this.delegate.runWithDatabase(ReadOnlyCheck.INSTANCE);
    }

    @Override
    public final void setWriteAheadLogging() {
        // Throws on every call; the message points callers to the OpenHelper.
        throw new UnsupportedOperationException("Enable/disable write ahead logging on the OpenHelper instead of on the database directly.");
    }

    @Override
    public final boolean isWriteAheadLoggingEnabled() {
        throw new UnsupportedOperationException("Enable/disable write ahead logging on the OpenHelper instead of on the database directly.");
    }

    @Override
    public final Cursor query(ScrollTracker scrollTracker) {
        DatabaseHolder databaseHolder = this.delegate;
        Cursor cursorQuery = null;
        try {
            DatabaseDelegate database = databaseHolder.getDatabase();
            cursorQuery = database.query(scrollTracker);
        } catch (Throwable th) {
            databaseHolder.release();
            throw th;
        }
        // On success the hold is not released here; the ReleasingCursor carries the holder along
        // with the cursor.
        return new ReleasingCursor(cursorQuery, databaseHolder);
    }

    @Override
    public final Cursor rawQuery(String str) {
        DatabaseHolder databaseHolder = this.delegate;
        Cursor cursorRawQuery;
        try {
            cursorRawQuery = databaseHolder.getDatabase().rawQuery(str);
        } catch (Throwable th) {
            databaseHolder.release();
            throw th;
        }
        return new ReleasingCursor(cursorRawQuery, databaseHolder);
    }

    @Override
    public final Cursor rawQueryArgs(String str, Object[] objArr) {
        DatabaseHolder databaseHolder = this.delegate;
        Cursor cursorRawQueryArgs = null;
        try {
            DatabaseDelegate database = databaseHolder.getDatabase();
            cursorRawQueryArgs = database.rawQueryArgs(str, objArr);
        } catch (Throwable th) {
            databaseHolder.release();
            throw th;
        }
        return new ReleasingCursor(cursorRawQueryArgs, databaseHolder);
    }

    @Override
    public final int update(String str, int i, ContentValues contentValues, String str2, Object[] objArr) {
        DatabaseHolder databaseHolder = this.delegate;
        try {
            return databaseHolder.getDatabase().update(str, i, contentValues, str2, objArr);
        } finally {
            databaseHolder.release();
        }
    }

    @Override
    public final boolean isOpen() {
        // Reflects only close() on this holder, not the state of the underlying database.
        return !this.delegate.closed;
    }

    /**
     * Uses the database field already set instead of calling getDatabase(); the hold stays with
     * the open transaction.
     */
    @Override
    public final void setTransactionSuccessful() {
        DatabaseHolder databaseHolder = this.delegate;
        DatabaseDelegate databaseDelegate = (DatabaseDelegate) databaseHolder.database;
        databaseDelegate.setTransactionSuccessful();
    }
}
