/*
 * Defines the pure expression function "ceil" over one number argument, returning a number. The
 * argument list and return type are built once in the static block and shared by every call.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CeilFunction extends FunctionBase {
    public static final CeilFunction INSTANCE = new CeilFunction();
    public static final List ARGUMENTS;
    public static final ValueType2 RETURN_TYPE;

    static {
        ValueType2 type = ValueType2.NUMBER;
        ARGUMENTS = Collections.singletonList(new TypedArgument(type, 0));
        RETURN_TYPE = type;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }

    public static final boolean IS_PURE = true;

    @Override
    public final String getName() {
        return "ceil";
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final ValueType2 getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final Object evaluate(EvalContext evalContext, ExpressionEnvironment environment, List list) {
        // Reads the first argument as a Double and rounds it up. For example, 2.1 gives 3.0 and
        // -2.1 gives -2.0; NaN and infinities come back unchanged.
        return Math.ceil(((Double) CollectionsKt.first(list)).doubleValue());
    }
}
