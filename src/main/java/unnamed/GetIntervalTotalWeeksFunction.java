/*
 * Expression function getIntervalTotalWeeks that turns a non-negative millisecond count into whole
 * weeks. Its single integer argument, integer result and purity are static values fixed when the
 * class loads, and evaluate does the conversion, reporting an error and returning null for
 * negative input.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GetIntervalTotalWeeksFunction extends FunctionBase {
    public static final GetIntervalTotalWeeksFunction INSTANCE;
    public static final List<TypedArgument> argumentTypes;
    public static final ValueType2 returnType;
    public static final boolean pure;

    static {
        INSTANCE = new GetIntervalTotalWeeksFunction();
        argumentTypes = Collections.singletonList(new TypedArgument(ValueType2.INTEGER, false));
        returnType = ValueType2.INTEGER;
        pure = true;
    }

    @Override
    public final Object evaluate(final EvalContext evalContext, final ExpressionEnvironment environment, final List args) {
        final long longValue = (Long) args.get(0);
        if (longValue >= 0L) {
            // Integer division truncates at each step: 1,209,600,000 ms gives 1,209,600 s, 20,160
            // min, 336 h, 14 days and 2 weeks, while one millisecond under a week gives 0.
            return longValue / 1000L / 60L / 60L / 24L / 7L;
        }
        ParcelReadFailure.reportError("Failed to evaluate [getIntervalTotalWeeks(-1)]. Expecting non-negative number of milliseconds.", null);
        return null;
    }

    @Override
    public final List<TypedArgument> getArgumentTypes() {
        return GetIntervalTotalWeeksFunction.argumentTypes;
    }

    @Override
    public final String getName() {
        return "getIntervalTotalWeeks";
    }

    @Override
    public final ValueType2 getReturnType() {
        return GetIntervalTotalWeeksFunction.returnType;
    }

    @Override
    public final boolean isPure() {
        return GetIntervalTotalWeeksFunction.pure;
    }
}
