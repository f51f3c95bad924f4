/*
 * Function reference that exposes AbtFlagSource.observeBooleanFlagValue as a two-argument
 * function, taking a flag source and a boolean flag key and returning its Flow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ObserveBooleanFlagFunction
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements Function2 {

    /**
     * The arity is 2 because the receiver counts as the first argument and the key as the second.
     */
    public static final ObserveBooleanFlagFunction observeBooleanFlag =
            new ObserveBooleanFlagFunction(2,
                    AbtFlagSource.class,
                    "observeBooleanFlagValue",
                    "observeBooleanFlagValue(Lru/yandex/androidkeyboard/base/ab/testing/AbtFlagKey$BooleanAbtFlagKey;)Lkotlinx/coroutines/flow/Flow;",
                    0);

    public ObserveBooleanFlagFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an AbtFlagSourceImpl at runtime, or the cast throws.
        return ((AbtFlagSourceImpl) (AbtFlagSource) p1).observeBooleanFlagValue((BooleanFlagKey) p2);
    }
}
