package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The statement block that TrackOperationDeleter (kind 5) hands to Room: runs sql on the connection
 * with args bound in list order from index 1, one per placeholder (ids as long, a null id as NULL).
 */
public final class QueryBlock implements Function1<SQLiteConnection, Unit> {
    public final byte kind;
    public String sql;
    public List args;

    public QueryBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(this.sql);
        try {
            int index = 1;
            for (Object id : this.args) {
                if (id == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindLong(index, ((Number) id).longValue());
                }
                index++;
            }
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
