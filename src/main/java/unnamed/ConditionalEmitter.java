/*
 * Collects a flow by invoking the factory once per emitted value and ignoring that value's
 * contents; kind 0 expects a List, and any other kind expects a Boolean, which is unboxed and
 * discarded.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ConditionalEmitter implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Must be set before the first emit, which calls it without a null check.
     */
    public kotlin.jvm.functions.Function0 factory;
    public final byte kind;

    public ConditionalEmitter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                this.factory.invoke();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.factory.invoke();
                return Unit.INSTANCE;
        }
    }
}
