/*
 * A singleton expression function named getMinutes that takes one DATETIME argument, converts it
 * to a Calendar through TokenTypes.toCalendar and returns that calendar's minute field as an
 * INTEGER.
 */
package unnamed;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class GetMinutesFunction extends FunctionBase {
    public static final GetMinutesFunction INSTANCE = new GetMinutesFunction();
    /**
     * An immutable one-element list returned as-is on every getArgumentTypes call.
     */
    public static final List ARGUMENTS = Collections.singletonList(new TypedArgument(ValueType2.DATETIME, false));
    public static final ValueType2 RETURN_TYPE = ValueType2.INTEGER;
    public static final boolean DETERMINISTIC = true;

    @Override
    public final Object evaluate(EvalContext evalContext, ExpressionEnvironment environment, List list) {
        // The result is 0–59, boxed as Long to fit INTEGER.
        // Assumes exactly one DATETIME argument.
        return Long.valueOf(TokenTypes.toCalendar((DateTimeValue) list.get(0)).get(Calendar.MINUTE));
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "getMinutes";
    }

    @Override
    public final ValueType2 getReturnType() {
        return RETURN_TYPE;
    }

    /**
     * Reports true, marking the function pure: the same argument always yields the same minute.
     */
    @Override
    public final boolean isPure() {
        return DETERMINISTIC;
    }
}
