/*
 * Singleton three-argument function reference to Pair's constructor that pairs an options object
 * with a Boolean.
 */
package unnamed;

import kotlin.Pair;

public final class PairFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements FlagTransformFunction {
    public static final PairFactory INSTANCE;

    static {
        // The metadata names Pair's two-object constructor, with arity 3 and flags 4.
        PairFactory runBootstrapsLambda = new PairFactory(3, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);
        INSTANCE = runBootstrapsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        // Arguments of any other type throw ClassCastException.
        return new Pair((OptionsBase) obj, (Boolean) obj1);
    }

    public PairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
