/*
 * Expression function "mod" that takes two numbers and returns their floating-point remainder. It
 * is published as one shared instance, with its argument types, number return type and pure flag
 * fixed in static fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ModOperator extends FunctionBase {
    public static final ModOperator instance;
    public static final List argTypes;
    public static final boolean isPure;
    public static final ValueType2 returnType;

    static {
        instance = new ModOperator();
        ValueType2 valueType = ValueType2.NUMBER;
        argTypes = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(valueType, false), new TypedArgument(valueType, false)});
        returnType = valueType;
        isPure = true;
    }

    @Override
    public final Object evaluate(EvalContext evalContext, ExpressionEnvironment environment, List args) {
        // With exactly two arguments, first and last are the dividend and divisor. A non-Double
        // argument fails the cast.
        double dividend = (Double)CollectionsKt.first(args);
        double divisor = (Double)CollectionsKt.last(args);
        // A zero divisor is reported as an error, whereas Java's % would give NaN, for example 5.0
        // % 0.0.
        if(divisor == 0.0) {
            SearchWidgetUtils.throwCallError("mod", "Division by zero is not supported.", args);
            // If throwCallError returns normally, throw null raises NullPointerException, so a
            // zero divisor never reaches the remainder.
            throw null;
        }
        // The result keeps the dividend's sign: -7.0 % 3.0 is -1.0, and 7.5 % 2.0 is 1.5.
        return dividend % divisor;
    }

    @Override
    public final List getArgumentTypes() {
        return ModOperator.argTypes;
    }

    @Override
    public final String getName() {
        return "mod";
    }

    @Override
    public final ValueType2 getReturnType() {
        return ModOperator.returnType;
    }

    @Override
    public final boolean isPure() {
        return ModOperator.isPure;
    }
}
