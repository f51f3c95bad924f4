package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ToDegreesFunction extends BuiltinFunction {
    public static final ToDegreesFunction INSTANCE = new ToDegreesFunction();
    /**
     * Takes exactly one NUMBER argument and returns a NUMBER.
     */
    public static final List ARGUMENT_TYPES = Collections.singletonList(new FunctionArgument(ValueType.NUMBER, 0));
    public static final ValueType RETURN_TYPE = ValueType.NUMBER;
    public static final boolean PURE = true;

    @Override
    public final Object execute(SdkBridge sdkBridge, Environment5 environment5, List list) {
        // Converts radians to degrees; for example, π gives 180.0. Being pure, the same input
        // always yields the same result.
        return Double.valueOf(Math.toDegrees(((Double) CollectionsKt.S(list)).doubleValue()));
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
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return PURE;
    }
}
