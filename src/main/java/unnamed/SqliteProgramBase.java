package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Wraps a compiled SQLite program.
 */
public class SqliteProgramBase {
    public final SQLiteProgram program;

    public SqliteProgramBase(SQLiteProgram program) {
        this.program = program;
    }
}
