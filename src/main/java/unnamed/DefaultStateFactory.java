/*
 * Provides a singleton Function0 that works as a constructor reference to DefaultState's
 * no-argument constructor. Each invoke builds a new DefaultState rather than returning a shared
 * one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory(0, DefaultState.class, "<init>", "<init>()V", 0);

    public DefaultStateFactory(final int n, final Class class1, final String s, final String s2, final int n2) {
        super(n, class1, s, s2, n2);
    }

    @Override
    public final Object invoke() {
        return new DefaultState();
    }
}
