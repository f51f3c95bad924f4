/*
 * Expression function testRegex that takes two strings and returns whether the second, read as a
 * regular expression, matches anywhere in the first. The static block builds the single INSTANCE
 * and fixes its signature as two string arguments and a boolean result, marked pure. An invalid
 * pattern is reported through a call error rather than surfacing as PatternSyntaxException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.text.StringsKt;

public final class RegexTestFunction extends FunctionBase {
    public static final List ARGUMENT_TYPES;
    public static final boolean IS_PURE;
    public static final RegexTestFunction INSTANCE;
    public static final ValueType2 RETURN_TYPE;

    @Override
    public final Object evaluate(EvalContext evalContext, ExpressionEnvironment environment3, List list) {
        String str = (String)list.get(0);
        String str2 = (String)list.get(1);
        try {
            // find() accepts a match anywhere, so text "abc" with pattern "b" gives true, whereas
            // a whole-string match would not.
            return Pattern.compile(str2).matcher(str).find();
        } catch (PatternSyntaxException unused) {
            // For the error message, every string argument has each backslash doubled, so a
            // pattern written \d( appears as \\d(; non-string arguments pass through unchanged.
            Iterable iterable = (Iterable) list;
            ArrayList escapedArgs = new ArrayList<>(CollectionsUtil.sizeOrDefault(iterable, 10));
            for (Object arg : iterable) {
                if (arg instanceof String) {
                    arg = StringsKt.replace((String) arg, "\\", "\\\\", false);
                }
                escapedArgs.add(arg);
            }
            SearchWidgetUtils.throwCallError("testRegex", "Invalid regular expression.", escapedArgs);
            throw null;
        }
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "testRegex";
    }

    @Override
    public final ValueType2 getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }

    static {
        INSTANCE = new RegexTestFunction();
        List arglist = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(ValueType2.STRING, false), new TypedArgument(ValueType2.STRING, false)});
        ARGUMENT_TYPES = arglist;
        ValueType2 type = ValueType2.BOOLEAN;
        RETURN_TYPE = type;
        IS_PURE = true;
    }
}
