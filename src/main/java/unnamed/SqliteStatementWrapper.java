/*
 * Adapts an Android SQLiteStatement to StatementOperations. update returns executeUpdateDelete's
 * affected-row count, insert returns executeInsert's row ID, and execute runs the statement.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramBase implements StatementOperations {
    /**
     * Not set by the constructor. It must be assigned before any operation is called.
     */
    public SQLiteStatement statement;


    public SqliteStatementWrapper(SQLiteProgram program) {
        super(program);
    }

    @Override
    public final int update() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }


    @Override
    public final long insert() {
        return this.statement.executeInsert();
    }
}
