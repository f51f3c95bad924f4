/*
 * Provides a function named decimalFormat that takes a number and a string argument and formats
 * the number through a DecimalFormat as a double. It always uses the device's default locale,
 * whatever the arguments are. The single INSTANCE carries the fixed name and the argument type
 * list, which the static block builds once.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public final class DecimalFormatFunction extends NumberFormattingFunction {
    public static final List ARGUMENT_TYPES;
    public static final DecimalFormatFunction INSTANCE = new DecimalFormatFunction();
    public static final String NAME = "decimalFormat";

    static {
        ValueType2 valueType = ValueType2.NUMBER;
        ARGUMENT_TYPES = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(valueType, 0), new TypedArgument(ValueType2.STRING, 0)});
    }

    @Override
    public List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String format(DecimalFormat decimalFormat, Number number) {
        // The value is formatted at double precision before the pattern applies.
        return decimalFormat.format(number.doubleValue());
    }

    @Override
    public Number toNumber(Object obj) {
        obj.getClass();
        // The value must be non-null, and the cast accepts only Double, so an Integer argument
        // throws ClassCastException.
        return (Double) obj;
    }

    @Override
    public Locale getLocale(List list) {
        return Locale.getDefault();
    }
}
