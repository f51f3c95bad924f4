/*
 * Expression function getIntervalTotalMinutes, which turns a millisecond interval into whole
 * minutes. It is pure and takes one integer argument. A shared singleton serves every call, and
 * the argument and return types are fixed in static fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GetIntervalTotalMinutesFunction extends FunctionBase {

    public static final GetIntervalTotalMinutesFunction INSTANCE = new GetIntervalTotalMinutesFunction();

    public static final List ARGUMENT_TYPES;
    public static final ValueType2 RETURN_TYPE;
    public static final boolean IS_PURE;

    static {
        ARGUMENT_TYPES = Collections.singletonList(new TypedArgument(ValueType2.INTEGER, 0));
        RETURN_TYPE = ValueType2.INTEGER;
        IS_PURE = true;
    }

    @Override
    public final Object evaluate(final EvalContext sdkBridge, final ExpressionEnvironment environment5,
                                 final List list) {
        // Both divisions truncate: 150000 ms gives 150 seconds, then 150 / 60 = 2 minutes, and 0
        // gives 0.
        long value = (Long) list.get(0);
        if (value >= 0) {
            return value / 1000L / 60L;
        }
        // A negative input is reported as an error and yields null instead of a value.
        ParcelReadFailure.reportError("Failed to evaluate [getIntervalTotalMinutes(-1)]." +
            " Expecting non-negative number of milliseconds.", null);
        return null;
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "getIntervalTotalMinutes";
    }

    @Override
    public final ValueType2 getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }
}
