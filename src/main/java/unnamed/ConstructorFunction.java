/*
 * A Function0 reference to FactoryTarget's no-argument constructor: each invoke returns a new
 * FactoryTarget. The factory field holds one shared instance of the reference.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstructorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final ConstructorFunction factory = new ConstructorFunction(0, FactoryTarget.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new FactoryTarget();
    }

    public ConstructorFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
