/*
 * Defines the expression function parseUnixTimeAsLocal, which takes one integer argument and
 * returns a datetime in the device's default time zone. One shared INSTANCE serves every call, and
 * it reports fixed argument types, return type and purity.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

public final class ParseUnixTimeAsLocalFunction extends FunctionBase {
    public static final List ARGUMENTS;
    public static final boolean DETERMINISTIC;
    public static final ValueType2 RETURN_TYPE;
    public static final ParseUnixTimeAsLocalFunction INSTANCE;

    static {
        INSTANCE = new ParseUnixTimeAsLocalFunction();
        ARGUMENTS = Collections.singletonList(new TypedArgument(ValueType2.INTEGER, 0));
        RETURN_TYPE = ValueType2.DATETIME;
        DETERMINISTIC = true;
    }

    @Override
    public final Object evaluate(final EvalContext sdkBridge, final ExpressionEnvironment environment5, final List list) {
        // The list has to hold at least one value, since first throws on an empty list; the value
        // must be a Long for the cast, and 60 becomes 60000.
        final Object s = CollectionsKt.first(list);
        s.getClass();
        // the argument is in seconds, the date value in milliseconds
        return new DateTimeValue((long)s * 1000L, TimeZone.getDefault());
    }

    @Override
    public final List getArgumentTypes() {
        return ParseUnixTimeAsLocalFunction.ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "parseUnixTimeAsLocal";
    }

    @Override
    public final ValueType2 getReturnType() {
        return ParseUnixTimeAsLocalFunction.RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return ParseUnixTimeAsLocalFunction.DETERMINISTIC;
    }
}
