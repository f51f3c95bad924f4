package unnamed;

import java.util.Collections;
import java.util.List;

public final class GetIntervalTotalMinutesFunction extends BuiltinFunction {

    public static final GetIntervalTotalMinutesFunction INSTANCE = new GetIntervalTotalMinutesFunction();

    public static final List ARGUMENT_TYPES;
    public static final ValueType RETURN_TYPE;
    public static final boolean IS_PURE;

    static {
        ARGUMENT_TYPES = Collections.singletonList(new FunctionArgument(ValueType.INTEGER, 0));
        RETURN_TYPE = ValueType.INTEGER;
        IS_PURE = true;
    }

    @Override
    public final Object evaluate(final SdkBridge sdkBridge, final Environment5 environment5,
                                 final List list) {
        long value = (Long) list.get(0);
        if (value >= 0) {
            return value / 1000L / 60L;
        }
        TypeDispatcher.throwWrapped("Failed to evaluate [getIntervalTotalMinutes(-1)]." +
            " Expecting non-negative number of milliseconds.", null);
        return null;
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getFunctionName() {
        return "getIntervalTotalMinutes";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }
}
