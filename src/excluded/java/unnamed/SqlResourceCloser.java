/*
 * Tracks SQLite statements and cursors opened through a DatabaseConnection so that one close()
 * releases them. compileStatement registers every statement it creates. close() closes statements,
 * then still-open cursors, ignores IOException, and empties both lists, so a second close does
 * nothing. query only records owner, sql and args in a QueryBuilder and wraps it in a QueryResult;
 * nothing here runs the SQL.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public final class SqlResourceCloser implements Closeable {
    public final DatabaseConnection database;
    public final ArrayList statements;
    public final ArrayList cursors;

    public SqlResourceCloser(DatabaseConnection database) {
        this.database = database;
        this.statements = new ArrayList();
        this.cursors = new ArrayList();
    }

    public final QueryResult query(String sql, String... args) {
        QueryBuilder builder = new QueryBuilder((byte) 1);
        builder.owner = this;
        builder.sql = sql;
        builder.args = args;
        Logger8.log();
        NavigationArgs navigationArgs = new NavigationArgs((byte) 22);
        return new QueryResult(navigationArgs, builder);
    }

    public final SQLiteStatement compileStatement(String sql) {
        // Adding the statement to the list is what lets close() release it.
        SQLiteStatement statement = this.database.database.compileStatement(sql);
        this.statements.add(statement);
        return statement;
    }

    @Override
    public final void close() {
        for (Object statement : this.statements) {
            Closeable closeable = (SQLiteStatement) statement;
            try {
                closeable.close();
            } catch (IOException e) {
                // closing errors are ignored
            }
        }
        // Clearing drops the references, so later close() calls find nothing to close.
        this.statements.clear();
        for (Object item : this.cursors) {
            Cursor cursor = (Cursor) item;
            // Cursors that are already closed are skipped.
            if (!cursor.isClosed()) {
                try {
                    ((Closeable) cursor).close();
                } catch (IOException e) {
                    // closing errors are ignored
                }
            }
        }
        this.cursors.clear();
    }
}
