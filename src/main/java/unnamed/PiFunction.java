/*
 * Expression function named "pi" that takes no arguments and returns π as a double. One shared
 * INSTANCE serves every call; evaluate ignores its context, environment and argument list, and the
 * function reports itself pure with a NUMBER return type.
 */
package unnamed;

import java.util.List;

public final class PiFunction extends FunctionBase {
    public static final PiFunction INSTANCE = new PiFunction();

    public static final EmptyListValue EMPTY_PARAMS = EmptyListValue.INSTANCE;
    public static final ValueType2 RETURN_TYPE = ValueType2.NUMBER;
    public static final boolean IS_PURE = true;

    @Override
    public Object evaluate(EvalContext evaluationContext, ExpressionEnvironment stateHolder, List args) {
        return 3.141592653589793d;
    }

    @Override
    public List getArgumentTypes() {
        return EMPTY_PARAMS;
    }

    @Override
    public String getName() {
        return "pi";
    }

    @Override
    public ValueType2 getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public boolean isPure() {
        return IS_PURE;
    }
}
