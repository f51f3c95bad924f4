/*
 * Defines the pure expression function "abs", which takes one integer argument and returns an
 * integer. The argument list and return type are built once in the static block and shared by all
 * calls. evaluate() reads the first argument as a Long and returns its absolute value, reporting
 * an evaluation error for the one input whose absolute value cannot be represented.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AbsFunction extends FunctionBase {
    public static final AbsFunction INSTANCE = new AbsFunction();
    public static final List ARGUMENTS;
    public static final ValueType2 RETURN_TYPE;

    static {
        ValueType2 type = ValueType2.INTEGER;
        ARGUMENTS = Collections.singletonList(new TypedArgument(type, 0));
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
    public final List getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final ValueType2 getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final Object evaluate(EvalContext evalContext, ExpressionEnvironment environment, List list) {
        long longValue = ((Long) CollectionsKt.first(list)).longValue();
        // Math.abs(Long.MIN_VALUE) returns Long.MIN_VALUE itself because +2^63 does not fit in a
        // long, so that input is reported as an overflow instead of returning a negative result.
        if (longValue == Long.MIN_VALUE) {
            EvaluationErrors.throwError("abs", "Integer overflow.", list);
            throw null;
        }
        // Example: -5 gives 5 and 7 gives 7, returned boxed as a Long.
        return Math.abs(longValue);
    }
}
