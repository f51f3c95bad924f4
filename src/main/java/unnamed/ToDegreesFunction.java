/*
 * Expression function named toDegrees: it takes one number, returns a number and is marked pure.
 * evaluate converts the first argument from radians to degrees, so π gives 180.0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ToDegreesFunction extends FunctionBase {
    public static final ToDegreesFunction INSTANCE = new ToDegreesFunction();
    public static final List ARGUMENT_TYPES = Collections.singletonList(new TypedArgument(ValueType2.NUMBER, 0));
    public static final ValueType2 RETURN_TYPE = ValueType2.NUMBER;
    /**
     * Pure means the result depends only on the argument, so calls with equal input are
     * interchangeable.
     */
    public static final boolean PURE = true;

    @Override
    public final Object evaluate(EvalContext sdkBridge, ExpressionEnvironment environment5, List list) {
        // The argument list must hold at least one Double; the declared argument types are what
        // allow the unchecked cast.
        return Double.valueOf(Math.toDegrees(((Double) CollectionsKt.first(list)).doubleValue()));
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "toDegrees";
    }

    @Override
    public final ValueType2 getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return PURE;
    }
}
