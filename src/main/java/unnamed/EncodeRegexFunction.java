/*
 * The expression function "encodeRegex" takes one string, returns a string and is marked pure. One
 * shared instance describes this signature through static fields. evaluate finds each regex
 * metacharacter, namely . * + ? ^ $ { } ( ) | [ ] and backslash, and rewrites every match through
 * a MatchTransform of kind 20.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.text.Regex;

public final class EncodeRegexFunction extends FunctionBase {
    public static final EncodeRegexFunction INSTANCE = new EncodeRegexFunction();
    public static final List argumentTypes = Collections.singletonList(new TypedArgument(ValueType2.STRING, 0));
    public static final ValueType2 returnType = ValueType2.STRING;
    public static final boolean pure = true;

    // Escapes characters that have a special meaning in regular expressions
    @Override
    public final Object evaluate(EvalContext sdkBridge, ExpressionEnvironment environment5, List list) {
        // Only the first argument is read and cast to String, matching the single string argument
        // that is declared.
        String str = (String) list.get(0);
        return new Regex("[.*+?^${}()|\\[\\]\\\\]").replace(str, new MatchTransform((byte) 20));
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "encodeRegex";
    }

    @Override
    public final ValueType2 getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return pure;
    }
}
