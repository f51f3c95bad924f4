/*
 * Implements the expression function round, which takes one number, returns a number and is
 * registered as pure. evaluate rounds half away from zero by flooring the absolute value plus 0.5
 * and then restoring the sign.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RoundFunction extends FunctionBase {
    public static final RoundFunction instance;
    public static final List<TypedArgument> argumentTypes;
    public static final ValueType2 returnType;
    public static final boolean pure;

    static {
        RoundFunction function = new RoundFunction();
        instance = function;
        ValueType2 type = ValueType2.NUMBER;
        List list = Collections.singletonList(new TypedArgument(type, false));
        argumentTypes = list;
        returnType = type;
        pure = true;
    }

    @Override
    public String getName() {
        return "round";
    }

    @Override
    public List<TypedArgument> getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public ValueType2 getReturnType() {
        return returnType;
    }

    @Override
    public boolean isPure() {
        return pure;
    }

    @Override
    public Object evaluate(EvalContext ctx, ExpressionEnvironment env, List args) {
        // An empty argument list throws, and a non-Double value fails the cast.
        double value = (double) CollectionsKt.first(args);
        double sign = Math.signum(value);
        double abs = Math.abs(value);
        double rounded = Math.floor(abs + 0.5);
        // For 2.5, floor(3.0) = 3, giving 3. For -2.5, the sign is -1 and the absolute value 2.5,
        // giving -3. For 0 the sign is 0, and so is the result.
        return rounded * sign;
    }
}
