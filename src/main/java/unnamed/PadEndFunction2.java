/*
 * Expression function "padEnd": it takes a string, a target length and a pad string, and appends
 * the helper's output for the missing length to the input string.
 */
package unnamed;

import java.util.List;

public final class PadEndFunction2 extends FunctionBase {
    public static final PadEndFunction2 INSTANCE = new PadEndFunction2();
    public static final List argumentTypes = ListUtils.listOf(new TypedArgument[]{new TypedArgument(ValueType2.STRING, 0), new TypedArgument(ValueType2.INTEGER, 0), new TypedArgument(ValueType2.STRING, 0)});
    public static final ValueType2 returnType = ValueType2.STRING;
    public static final boolean variadic = true;

    @Override
    public final Object evaluate(EvalContext bridge, ExpressionEnvironment environment5, List list) {
        Object obj = list.get(0);
        // Each getClass call throws on a null argument before any cast runs.
        obj.getClass();
        String str = (String) obj;
        Object obj2 = list.get(1);
        obj2.getClass();
        long longValue = ((Long) obj2).longValue();
        Object obj3 = list.get(2);
        obj3.getClass();
        // The pad count is the target minus the input length, so "ab" with 5 gives 3. A target at
        // or below the length gives 0 or less, and the long-to-int cast truncates very large
        // targets.
        return str.concat(AppHelpers4.randomString(bridge, environment5, (int) (longValue - str.length()), (String) obj3));
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "padEnd";
    }

    @Override
    public final ValueType2 getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return variadic;
    }
}
