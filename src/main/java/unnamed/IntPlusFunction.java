/*
 * Kotlin function reference to Int.plus as a two-argument function: invoke unboxes both Numbers to
 * int and returns their sum.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntPlusFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public static final IntPlusFunction INSTANCE = new IntPlusFunction(2, int.class, "plus", "plus(I)I", 0);

    @Override
    public final Object invoke(Object first, Object second) {
        int left = ((Number) first).intValue();
        // Plain int addition wraps on overflow, so 2147483647 plus 1 returns -2147483648.
        return ((Number) second).intValue() + left;
    }

    public IntPlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
