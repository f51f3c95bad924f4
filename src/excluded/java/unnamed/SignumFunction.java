package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Expression function "signum". It takes one INTEGER and returns -1, 0 or 1 as INTEGER.
 */
public final class SignumFunction extends BuiltinFunction {
    public static final SignumFunction INSTANCE;
    public static final boolean isDeterministic;
    public static final ValueType returnType;
    public static final List parameters;

    @Override
    public final String getName(){
        return "signum";
    }

    @Override
    public final List getParameters() {
        return parameters;
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isDeterministic(){
        return isDeterministic;
    }

    @Override
    public final Object call(SdkBridge sdk, Environment5 env, List args) {
        Object obj = CollectionsKt.S(args);
        // The value must be a Long. For example, -42 gives -1L, 0 gives 0L and 7 gives 1L.
        return (long) Long.signum(
                (Long) obj
        );
    }

    static {
        // INSTANCE exists before the other fields are set, so nothing may read them during its
        // construction.
        INSTANCE = new SignumFunction();
        parameters = Collections.singletonList(
                new FunctionArgument(
                        ValueType.INTEGER,
                        0
                )
        );
        returnType = ValueType.INTEGER;
        isDeterministic = true;
    }
}
