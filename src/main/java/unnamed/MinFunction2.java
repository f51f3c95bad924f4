package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public static final MinFunction2 MIN = new MinFunction2(2, BaseSpec.class, "min", "min(II)I", 1);

    public MinFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are narrowed with intValue, so a Long outside the int range wraps before
        // the comparison.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
