/*
 * A Function0 reference to the no-argument DefaultModel constructor. Each invoke creates a new
 * DefaultModel, while INSTANCE is one shared reference object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultModelConstructorRef extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final DefaultModelConstructorRef INSTANCE = new DefaultModelConstructorRef(0, DefaultModel.class, "<init>", "<init>()V", 0);

    public DefaultModelConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new DefaultModel();
    }
}
