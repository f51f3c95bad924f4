/*
 * Implements the alphaBlend expression function, which takes two colour arguments and returns a
 * colour. INSTANCE is the shared object, and the static fields describe its signature.
 */
package unnamed;

import java.util.List;

public final class AlphaBlendFunction extends FunctionBase {
    public static final AlphaBlendFunction INSTANCE = new AlphaBlendFunction();
    public static final List parameters = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(ValueType2.COLOR, false), new TypedArgument(ValueType2.COLOR, false)});
    public static final ValueType2 colorType = ValueType2.COLOR;
    public static final boolean isReversible = true;

    @Override
    public final Object evaluate(EvalContext evalContext, ExpressionEnvironment environment, List list) {
        Object obj = list.get(0);
        int i = ((ArgbColor) obj).value;
        Object obj2 = list.get(1);
        // The second argument is drawn over the first: compositeColors takes it as foreground and
        // argument 0 as background. An opaque second colour therefore comes back unchanged.
        return ArgbColor.of(androidx.core.graphics.ColorUtils.compositeColors(((ArgbColor) obj2).value, i));
    }

    @Override
    public final List getArgumentTypes() {
        return parameters;
    }

    @Override
    public final String getName() {
        return "alphaBlend";
    }

    @Override
    public final ValueType2 getReturnType() {
        return colorType;
    }

    @Override
    public final boolean isPure() {
        return isReversible;
    }
}
