package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Built-in "abs" over one integer argument held as a long. It returns an integer and is declared
 * pure.
 */
public final class AbsFunction extends BuiltinFunction {
    public static final AbsFunction INSTANCE = new AbsFunction();
    public static final List ARGUMENTS;
    public static final ValueType RETURN_TYPE;

    static {
        ValueType type = ValueType.INTEGER;
        ARGUMENTS = Collections.singletonList(new FunctionArgument(type, 0));
        RETURN_TYPE = type;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }

    public static final boolean IS_PURE = true;

    @Override
    public final String getName() {
        return "abs";
    }

    @Override
    public final List getArguments() {
        return ARGUMENTS;
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final Object evaluate(SdkBridge sdkBridge, Environment5 environment, List list) {
        long longValue = ((Long) CollectionsKt.S(list)).longValue();
        // Long.MIN_VALUE has no positive long counterpart, and Math.abs would return it unchanged.
        // It is reported as an overflow instead.
        if (longValue == Long.MIN_VALUE) {
            PlayerUtils.throwEvaluationError(PlayerUtils.formatCallArgs("abs", list), "Integer overflow.", null);
            // Control never reaches Math.abs after the error call. If that call returned, throw
            // null would raise a NullPointerException.
            throw null;
        }
        return Math.abs(longValue);
    }
}
