/*
 * Expression function "setYear" that takes a datetime and an integer and returns a new datetime
 * with the year replaced and the original time zone kept. A single shared instance is exposed, and
 * the argument list, return type and purity flag are fixed constants.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;

public final class SetYearFunction2 extends FunctionBase {
   public static final SetYearFunction2 INSTANCE = new SetYearFunction2();
   public static final List ARGUMENT_TYPES = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(ValueType2.DATETIME, false), new TypedArgument(ValueType2.INTEGER, false)});
   public static final ValueType2 RETURN_TYPE;
   public static final boolean IS_PURE = true;

   static {
      RETURN_TYPE = ValueType2.DATETIME;
   }

   @Override
   public final Object evaluate(EvalContext context, ExpressionEnvironment environment, List args) {
      DateTimeValue dateTime = (DateTimeValue)args.get(0);
      // Unboxed directly, so the integer argument must arrive as a Long.
      long year = (Long)args.get(1);
      // All other calendar fields keep their values. A day that does not exist in the new year,
      // such as the 29th of February, may roll into the next month if the calendar is lenient.
      Calendar calendar = TokenTypes.toCalendar(dateTime);
      // The long is cast to int, so years outside the int range wrap.
      calendar.set(Calendar.YEAR, (int)year);
      return new DateTimeValue(calendar.getTimeInMillis(), dateTime.getTimeZone());
   }

   @Override
   public final List getArgumentTypes() {
      return ARGUMENT_TYPES;
   }

   @Override
   public final String getName() {
      return "setYear";
   }

   @Override
   public final ValueType2 getReturnType() {
      return RETURN_TYPE;
   }

   @Override
   public final boolean isPure() {
      return IS_PURE;
   }
}
