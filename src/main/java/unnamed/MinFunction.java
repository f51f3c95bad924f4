/*
 * Expression function named min that returns the smallest of its integer arguments as a long. The
 * static block declares a single INTEGER argument descriptor flagged true, and sets INTEGER as the
 * return type and the function as pure. evaluate rejects an empty argument list and then folds the
 * arguments with Math.min.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MinFunction extends FunctionBase {
    public static final boolean pure;
    public static final ValueType2 returnType;
    public static final List argumentTypes;
    public static final MinFunction INSTANCE;

    @Override
    public final boolean isPure() {
        return pure;
    }

    @Override
    public final ValueType2 getReturnType() {
        return returnType;
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final Object evaluate(EvalContext evalContext, ExpressionEnvironment environment3, List args) {
        // An empty list is reported through throwCallError, so Long.MAX_VALUE is never returned as
        // a result.
        if (args.isEmpty()) {
            SearchWidgetUtils.throwCallError("min", "Function requires non empty argument list.", args);
            throw null;
        }

        // Starting at Long.MAX_VALUE means the first argument always replaces it. For arguments 7,
        // -3 and 12, min becomes 7, then -3, and the result is -3.
        long min = Long.MAX_VALUE;

        for (Object arg : args) {
            // Each argument is cast to Long: a non-Long value throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            min = Math.min(min, (Long) arg);
        }

        return min;
    }

    @Override
    public final String getName() {
        return "min";
    }

    static {
        INSTANCE = new MinFunction();
        ValueType2 type = ValueType2.INTEGER;
        argumentTypes = Collections.singletonList(new TypedArgument(type, true));
        returnType = type;
        pure = true;
    }
}
