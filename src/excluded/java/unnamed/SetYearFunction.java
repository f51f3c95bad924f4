package unnamed;

import java.util.Calendar;
import java.util.List;

public final class SetYearFunction extends BuiltinFunction {

    public static final SetYearFunction instance = new SetYearFunction();

    public static final List argTypes;
    public static final ValueType returnType;
    public static final boolean deterministic;

    static {
        FunctionArgument[] arr = new FunctionArgument[2];
        ValueType vt = ValueType.DATETIME;
        arr[0] = new FunctionArgument(vt, 0);
        arr[1] = new FunctionArgument(ValueType.INTEGER, 0);

        argTypes = kotlin.collections.CollectionsKt.listOf(arr);
        returnType = vt;
        // The same inputs always give the same result, and isPure reports this flag.
        deterministic = true;
    }

    @Override
    public final Object evaluate(SdkBridge evaluationContext, ExpressionContext expressionContext, List args) {
        // Arguments arrive in declared order: a datetime, then an integer year.
        Object datetime = args.get(0);
        DateValue datetimeValue = (DateValue) datetime;

        Object year = args.get(1);

        long years = (Long) year;

        Calendar calendar = JsonListParser.toCalendar(datetimeValue);
        // Field 1 is Calendar.YEAR; the long is narrowed to int, so values outside int range wrap.
        calendar.set(1, (int) years);

        long timeInMillis = calendar.getTimeInMillis();
        // Keeps the input's timezone; only the year field was set.
        DateValue result = new DateValue(timeInMillis, datetimeValue.timezone);
        return result;
    }

    @Override
    public final List getDeclaredArgs() {
        return argTypes;
    }

    @Override
    public final String getName() {
        return "setYear";
    }

    @Override
    public final ValueType getResultType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return deterministic;
    }
}
