/*
 * Function-reference object standing for DefaultHolder's no-argument constructor. FACTORY is the
 * one shared instance, and each invoke creates a fresh DefaultHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultHolderFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final DefaultHolderFactory FACTORY;

    static {
        FACTORY = new DefaultHolderFactory(0, DefaultHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final DefaultHolder invoke() {
        return new DefaultHolder();
    }

    public DefaultHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
