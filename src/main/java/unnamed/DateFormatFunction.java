/*
 * Expression function formatDateAsUTC. It takes a datetime and a pattern string and returns the
 * date formatted in UTC, using the default locale's symbols. Its argument types, string return
 * type and purity flag are fixed once in the static block and returned by the getters.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatFunction extends FunctionBase {
    public static final DateFormatFunction INSTANCE = new DateFormatFunction();
    public static final List parameters;
    public static final ValueType2 returnType;
    public static final boolean deterministic;

    static {
        ValueType2 valueType2SideEffects = ValueType2.DATETIME;
        TypedArgument typedArgument = new TypedArgument(valueType2SideEffects, false);
        ValueType2 valueType2MethodExecutor = ValueType2.STRING;
        // Arguments are checked in this order, datetime then pattern, and the string type doubles
        // as the return type.
        parameters = kotlin.collections.CollectionsKt.arrayListOf(new TypedArgument[]{typedArgument, new TypedArgument(valueType2MethodExecutor, false)});
        returnType = valueType2MethodExecutor;
        deterministic = true;
    }

    @Override
    public final Object evaluate(EvalContext evalContext, ExpressionEnvironment environment, List list) {
        DateTimeValue dateTimeValue = (DateTimeValue) list.get(0);
        String str = (String) list.get(1);
        Date date = TokenTypes.toDate(dateTimeValue);
        // A new formatter is made on each call, so no formatter instance is shared between
        // evaluations. An invalid pattern throws IllegalArgumentException here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.getDefault());
        // Fixing the zone makes the output independent of the device zone: an instant at 23:30 UTC
        // formats with pattern HH:mm as 23:30 everywhere. The default locale still picks month and
        // day names.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    @Override
    public final List getArgumentTypes() {
        return parameters;
    }

    @Override
    public final String getName() {
        return "formatDateAsUTC";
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
