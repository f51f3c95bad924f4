package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * An expression function that formats its first argument, a number, by the DecimalFormat pattern
 * of its second, with the symbols of the locale that getLocale picks from the arguments.
 */
public abstract class NumberFormattingFunction extends FunctionBase {
    public abstract String format(DecimalFormat decimalFormat, Number number);

    public abstract Number toNumber(Object obj);

    public abstract Locale getLocale(List args);

    @Override
    public Object evaluate(EvalContext evalContext, ExpressionEnvironment environment, List args) {
        Number number = toNumber(args.get(0));
        String pattern = (String) args.get(1);
        DecimalFormat decimalFormat = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(getLocale(args)));
        return format(decimalFormat, number);
    }

    @Override
    public ValueType2 getReturnType() {
        return ValueType2.STRING;
    }

    @Override
    public boolean isPure() {
        return true;
    }
}
