/*
 * Expression function "signum" that takes one integer argument and returns an integer. evaluate
 * reads the first argument as a Long and returns Long.signum widened to long: -5 gives -1, 0 gives
 * 0 and 42 gives 1. It is marked pure, and its metadata is set once in static fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SignumFunction extends FunctionBase {
    public static final SignumFunction INSTANCE;
    public static final boolean isDeterministic;
    public static final ValueType2 returnType;
    public static final List parameters;

    @Override
    public final String getName(){
        return "signum";
    }

    @Override
    public final List getArgumentTypes() {
        return parameters;
    }

    @Override
    public final ValueType2 getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure(){
        return isDeterministic;
    }

    @Override
    public final Object evaluate(EvalContext sdk, ExpressionEnvironment env, List args) {
        // args must be non-empty with a Long first, or first or the cast throws.
        Object obj = CollectionsKt.first(args);
        return (long) Long.signum(
                (Long) obj
        );
    }

    static {
        INSTANCE = new SignumFunction();
        parameters = Collections.singletonList(
                new TypedArgument(
                        ValueType2.INTEGER,
                        0
                )
        );
        returnType = ValueType2.INTEGER;
        isDeterministic = true;
    }
}
