/*
 * The expression function `formatDateAsLocal`. It takes a datetime and a pattern string and
 * formats the date with the device's default locale and time zone. It declares two arguments, a
 * string result, and purity.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class FormatDateAsLocalFunction extends FunctionBase {
    public static final FormatDateAsLocalFunction INSTANCE;
    public static final List ARGUMENTS;
    public static final ValueType2 RESULT_TYPE;
    public static final boolean IS_PURE;

    static {
        INSTANCE = new FormatDateAsLocalFunction();
        // Argument order matters: the datetime is read from index 0 and the pattern from index 1
        // in `evaluate`.
        ARGUMENTS = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(ValueType2.DATETIME, false), new TypedArgument(ValueType2.STRING, false)});
        RESULT_TYPE = ValueType2.STRING;
        IS_PURE = true;
    }

    @Override
    public final Object evaluate(final EvalContext evalContext, final ExpressionEnvironment expressionContext, final List list) {
        final DateTimeValue dateTimeValue = (DateTimeValue)list.get(0);
        final String s = (String)list.get(1);
        final Date date = TokenTypes.toDate(dateTimeValue);
        // A new formatter is built on every call, so no formatter state is shared between
        // evaluations. An invalid pattern makes `SimpleDateFormat` throw
        // `IllegalArgumentException`.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(s, Locale.getDefault());
        // With the default time zone, the same instant can give different text on devices in
        // different zones. For example, the pattern `HH:mm` shows the local hour.
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "formatDateAsLocal";
    }

    @Override
    public final ValueType2 getReturnType() {
        return RESULT_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }
}
