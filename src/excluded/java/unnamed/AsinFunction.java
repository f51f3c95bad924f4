package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AsinFunction
    extends BuiltinFunction {

    public static final AsinFunction INSTANCE = new AsinFunction();
    public static final List<FunctionArgument> ARGUMENTS
        = Collections.singletonList(new FunctionArgument(
        ValueType.NUMBER, 0));

    public static final ValueType RETURN_TYPE = ValueType.NUMBER;

    /**
     * Same input always gives the same output.
     */
    public static final boolean PURE = true;

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public ValueType getReturnType() {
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
    public Object functionInvoke(SdkBridge component,
                                 Environment5 environment,
                                 @NonNull List<Object> args) {
        // The single argument is unboxed as a Double. A null or non-Double argument fails here.
        double number = (Double) CollectionsKt.S(args);
        double result = Math.asin(number);
        // Math.asin yields NaN outside [-1, 1] or for NaN input. For example, asin(2) is reported
        // as out of range.
        if (Double.isNaN(result) || Math.abs(result) > 1e+10) {
            EvaluationErrors.throwOutOfRange("asin", number);
            // Reached only if throwOutOfRange returns, which raises NullPointerException.
            throw null;
        }
        return result;
    }
}
