/*
 * Implements the expression function asin, which is pure and maps one number to a number. evaluate
 * reads the first argument as a Double and applies Math.asin. It reports out-of-range through
 * EvaluationErrors when the result is NaN or larger than 1e10 in magnitude.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AsinFunction
    extends FunctionBase {

    public static final AsinFunction INSTANCE = new AsinFunction();
    public static final List<TypedArgument> ARGUMENTS
        = Collections.singletonList(new TypedArgument(
        ValueType2.NUMBER, 0));

    public static final ValueType2 RETURN_TYPE = ValueType2.NUMBER;

    public static final boolean PURE = true;

    @Override
    public List<TypedArgument> getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public ValueType2 getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public String getName() {
        return "asin";
    }

    @Override
    public boolean isPure() {
        return PURE;
    }

    @NonNull
    @Override
    public Object evaluate(EvalContext component,
                                 ExpressionEnvironment environment,
                                 @NonNull List args) {
        double number = (Double) CollectionsKt.first(args);
        double result = Math.asin(number);
        // Math.asin gives NaN outside -1..1, so asin(2) is reported, while asin(1) returns about
        // 1.5708. The throw null that follows ensures this branch never returns a value.
        if (Double.isNaN(result) || Math.abs(result) > 1e+10) {
            EvaluationErrors.throwOutOfRange("asin", number);
            throw null;
        }
        return result;
    }
}
