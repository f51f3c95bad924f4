package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatabaseOpenCheck implements Function0 {
    public final byte kind;
    public TableInvalidationTracker database;

    public DatabaseOpenCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 do nothing and return Unit. Other kinds call isOpenInternal and
        // return what that call yields.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(database.database.isOpenInternal$room3_runtime());
        }
    }
}
