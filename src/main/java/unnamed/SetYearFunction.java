/*
 * Expression function "setYear" that takes a datetime and an integer and returns a new datetime
 * with the year replaced. The original time zone is kept, and the function is declared pure.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;

public final class SetYearFunction extends FunctionBase {

    public static final SetYearFunction instance = new SetYearFunction();

    public static final List argTypes;
    public static final ValueType2 returnType;
    public static final boolean deterministic;

    static {
        TypedArgument[] arr = new TypedArgument[2];
        ValueType2 vt = ValueType2.DATETIME;
        arr[0] = new TypedArgument(vt, false);
        arr[1] = new TypedArgument(ValueType2.INTEGER, false);

        argTypes = kotlin.collections.CollectionsKt.listOf(arr);
        returnType = vt;
        deterministic = true;
    }

    @Override
    public final Object evaluate(EvalContext evaluationContext, ExpressionEnvironment expressionContext, List args) {
        // The arguments arrive typed as declared: the first must be a DateTimeValue and the second
        // a Long, or the casts throw ClassCastException.
        Object datetime = args.get(0);
        DateTimeValue datetimeValue = (DateTimeValue) datetime;

        Object year = args.get(1);

        long years = (Long) year;

        Calendar calendar = TokenTypes.toCalendar(datetimeValue);
        // The long is narrowed to int, so values outside int range wrap.
        calendar.set(Calendar.YEAR, (int) years);

        // Only YEAR was changed, so month, day and time of day keep their values when the instant
        // is read back.
        long timeInMillis = calendar.getTimeInMillis();
        return new DateTimeValue(timeInMillis, datetimeValue.timeZone);
    }

    @Override
    public final List getArgumentTypes() {
        return argTypes;
    }

    @Override
    public final String getName() {
        return "setYear";
    }

    @Override
    public final ValueType2 getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return deterministic;
    }
}
