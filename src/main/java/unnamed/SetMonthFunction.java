/*
 * The expression function setMonth(datetime, integer) returns a new datetime with the month
 * replaced and the input's time zone kept. The month is 1-based and must lie in 1..12. Any other
 * value raises an evaluation error that names the function and the value received.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;

public final class SetMonthFunction extends FunctionBase {
    public static final SetMonthFunction INSTANCE = new SetMonthFunction();
    public static final List parameterTypes = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(ValueType2.DATETIME, false), new TypedArgument(ValueType2.INTEGER, false)});
    public static final ValueType2 returnType;
    public static final boolean isDeterministic = true;

    @Override
    public final Object evaluate(EvalContext evaluationContext, ExpressionEnvironment parent, List args) {
        DateTimeValue date = (DateTimeValue) args.get(0);
        long month = (long) (Long) args.get(1);
        if (month <= 12L && month >= 1L) {
            // For example, month 3 is stored as Calendar.MONTH 2, which is March.
            Calendar calendar = TokenTypes.toCalendar(date);
            // Calendar.MONTH is zero-based
            calendar.set(Calendar.MONTH, (int) (month - 1L));
            return new DateTimeValue(calendar.getTimeInMillis(), date.getTimeZone());
        } else {
            EvaluationErrors.throwError("setMonth", StringConcat.wrapLong(month, "Expecting month in [1..12], instead got ", "."), args);
            // This throw ends the branch under Java's definite-return rule; if throwError returns
            // normally, a NullPointerException is thrown instead.
            throw null;
        }
    }

    @Override
    public final List getArgumentTypes() {
        return parameterTypes;
    }

    @Override
    public final String getName() {
        return "setMonth";
    }

    @Override
    public final ValueType2 getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return isDeterministic;
    }

   static {
     returnType = ValueType2.DATETIME;
    }
}
