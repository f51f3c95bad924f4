/*
 * Expression function named minNumber that takes no arguments, returns a number, is marked pure
 * and is shared as a single INSTANCE.
 */
package unnamed;

import java.util.List;

public final class MinNumberFunction extends FunctionBase {

    public static final MinNumberFunction INSTANCE;
    public static final List ARGUMENTS;
    public static final ValueType2 RETURN_TYPE;
    public static final boolean IS_PURE;

    static {
        INSTANCE = new MinNumberFunction();
        ARGUMENTS = EmptyListValue.INSTANCE;
        RETURN_TYPE = ValueType2.NUMBER;
        IS_PURE = true;
    }

    @Override
    public Object evaluate(final EvalContext evalContext, final ExpressionEnvironment environment3, final List list) {
        return Double.MIN_VALUE;
    }

    @Override
    public List getArgumentTypes() {
        return MinNumberFunction.ARGUMENTS;
    }

    @Override
    public String getName() {
        return "minNumber";
    }

    @Override
    public ValueType2 getReturnType() {
        return MinNumberFunction.RETURN_TYPE;
    }

    @Override
    public boolean isPure() {
        return MinNumberFunction.IS_PURE;
    }
}
