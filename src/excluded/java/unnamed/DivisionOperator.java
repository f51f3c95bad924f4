package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Built-in "div": takes exactly two numbers, returns a number and is pure.
 */
public final class DivisionOperator extends BuiltinFunction {
    public static final DivisionOperator INSTANCE = new DivisionOperator();
    public static final List ARGUMENTS;
    public static final ValueType RETURN_TYPE;
    public static final boolean IS_PURE;

    static {
        ValueType number;
        ARGUMENTS = kotlin.collections.CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(number = ValueType.NUMBER, 0), new FunctionArgument(number, 0)});
        RETURN_TYPE = number;
        IS_PURE = true;
    }

    @Override
    public final Object evaluate(SdkBridge evaluationContext, Environment5 environment, List args) {
        // With two fixed arguments, the first item is the dividend and the last is the divisor.
        double dividend = (Double) CollectionsKt.S(args);
        double divisor = (Double) CollectionsKt.b0(args);
        // Only a zero divisor is rejected, and -0.0 also compares equal to 0.0. A tiny non-zero
        // divisor can still produce an infinite result.
        if (divisor == 0.0) {
            PlayerUtils.throwEvaluationError(PlayerUtils.formatCallArgs("div", args), "Division by zero is not supported.", null);
            throw null;
        }
        return Double.valueOf((dividend / divisor));
    }

    @Override
    public final List getArgumentTypes() {
        return DivisionOperator.ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "div";
    }

    @Override
    public final ValueType getReturnType() {
        return DivisionOperator.RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return DivisionOperator.IS_PURE;
    }
}
