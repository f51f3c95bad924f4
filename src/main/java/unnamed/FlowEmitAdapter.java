/*
 * Kotlin function reference that calls FlowCollector.emit on the collector passed as the first
 * argument.
 */
package unnamed;

// Function reference to kotlinx.coroutines.flow.FlowCollector.emit.
public final class FlowEmitAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Arity 3 counts the receiver, the value and the continuation.
     */
    public static final FlowEmitAdapter INSTANCE = new FlowEmitAdapter(3, kotlinx.coroutines.flow.FlowCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // A collector that is not a kotlinx.coroutines.flow.FlowCollector throws ClassCastException.
        return ((kotlinx.coroutines.flow.FlowCollector) collector).emit(value, (kotlin.coroutines.Continuation) continuation);
    }

    public FlowEmitAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
