/*
 * Database step run against a DbConnection: it prepares sql and binds the JobKey, converted by the
 * dao's type converters, as the first parameter. Variant 0 reports whether the first column of the
 * first row is nonzero. Every other variant runs one step and returns Unit. The sql, dao and
 * bindArgs fields must be set before invoke, and the cursor is closed in both branches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQueryFunction implements Function1 {
    public String sql;
    public ExactTimeJobDao dao;
    public JobKey bindArgs;
    public final byte variant;

    public DatabaseQueryFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean z;
            switch (this.variant) {
                case 0:
                    DbConnection dbConnection = (DbConnection) obj;
                    String str = this.sql;
                    ExactTimeJobDao jobDao = this.dao;
                    JobKey jobKey = this.bindArgs;
                    DatabaseCursor cursor = dbConnection.prepare(str);
                    try {
                        // Statement parameters are numbered from 1.
                        cursor.bind(1, jobDao.typeConverters.convert(jobKey));
                        // No row yields false; otherwise the first column decides, so a count of 3
                        // gives true and 0 gives false.
                        if (cursor.step()) {
                            if (((int) cursor.getLong(0)) != 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        cursor.close();
                    }
                default:
                    DbConnection dbConnection2 = (DbConnection) obj;
                    String str2 = this.sql;
                    ExactTimeJobDao jobDao2 = this.dao;
                    JobKey jobKey2 = this.bindArgs;
                    DatabaseCursor cursor2 = dbConnection2.prepare(str2);
                    try {
                        cursor2.bind(1, jobDao2.typeConverters.convert(jobKey2));
                        cursor2.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor2.close();
                    }
            }
        } catch (Throwable throwable) {
            // By the time this runs, the inner finally has already closed the cursor. The
            // throwable is rethrown unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
