/*
 * Expression function "div" that divides its first numeric argument by its last and returns a
 * double. One shared INSTANCE exposes a fixed signature of two NUMBER arguments, a NUMBER result
 * and a pure flag through static fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DivisionOperator extends FunctionBase {
    public static final DivisionOperator INSTANCE = new DivisionOperator();
    public static final List ARGUMENTS;
    public static final ValueType2 RETURN_TYPE;
    public static final boolean IS_PURE;

    static {
        ValueType2 number;
        // The assignment inside the first TypedArgument sets number, which is then reused for the
        // second argument and the return type.
        ARGUMENTS = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(number = ValueType2.NUMBER, 0), new TypedArgument(number, 0)});
        RETURN_TYPE = number;
        IS_PURE = true;
    }

    @Override
    public final Object evaluate(EvalContext evaluationContext, ExpressionEnvironment environment, List args) {
        // Both arguments are expected to be boxed Doubles; any other type throws
        // ClassCastException at the unboxing cast.
        double dividend = (Double) CollectionsKt.first(args);
        double divisor = (Double) CollectionsKt.last(args);
        // Only an exact zero is rejected, and -0.0 matches too because -0.0 == 0.0. Tiny divisors
        // still pass: 1 / 1e-320 exceeds the double range and yields Infinity, and a NaN divisor
        // yields NaN.
        if (divisor == 0.0) {
            EvaluationErrors.throwError("div", "Division by zero is not supported.", args);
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
    public final ValueType2 getReturnType() {
        return DivisionOperator.RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return DivisionOperator.IS_PURE;
    }
}
