/*
 * The padStart expression function takes an integer, a target length and a padding string, and
 * returns a string. It is declared pure, and its argument and result types come from the static
 * fields.
 */
package unnamed;

import java.util.List;

public final class PadStartFunction extends FunctionBase {
    public static final PadStartFunction INSTANCE = new PadStartFunction();
    public static final List ARGUMENTS = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(ValueType2.INTEGER, false), new TypedArgument(ValueType2.INTEGER, false), new TypedArgument(ValueType2.STRING, false)});
    public static final ValueType2 RESULT_TYPE = ValueType2.STRING;
    public static final boolean IS_PURE = true;

    @Override
    public final Object evaluate(EvalContext evalContext, ExpressionEnvironment environment, List list) {
        // Only the integer's decimal form is padded; a negative value keeps its minus sign inside
        // digits.
        String digits = String.valueOf(((Long) list.get(0)).longValue());
        long length = (Long) list.get(1);
        String padding = (String) list.get(2);
        // The prefix count is length minus the digit count, cast to int. Example: 42, 5, "0" asks
        // AppHelpers4.randomString for 3 with "0", and its result goes before "42".
        return AppHelpers4.randomString(evalContext, environment, (int) (length - digits.length()), padding).concat(digits);
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "padStart";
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
