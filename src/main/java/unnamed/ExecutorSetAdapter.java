/*
 * Kotlin function reference of arity two that calls set on a SupportMarker with an ActionExecutor,
 * shared through the single INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExecutorSetAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public static final ExecutorSetAdapter INSTANCE = new ExecutorSetAdapter(2, SupportMarker.class, "set", "set(Lcom/yandex/quark/alice/actions/executor/ActionExecutor;)V", 0);

    public ExecutorSetAdapter(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((SupportMarker) p0).set((ActionExecutor) p1);
        // Returns Unit because the referenced set method returns void.
        return Unit.INSTANCE;
    }
}
