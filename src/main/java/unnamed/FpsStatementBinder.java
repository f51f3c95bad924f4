package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The ordinal-3 shape of OrdinalDispatchLambda (its other ordinals stay there): binds value under
 * "fps" into the report statement that it is invoked with. value is read when invoked.
 */
public final class FpsStatementBinder implements Function1 {
    public final byte ordinal;
    public int value;

    public FpsStatementBinder(byte ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final Object invoke(Object arg) {
        BindableStatement stmt = (BindableStatement) arg;
        stmt.bindInt(this.value, "fps");
        return Unit.INSTANCE;
    }
}
