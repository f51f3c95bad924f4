/*
 * Builds a flow operator that carries a three-argument transform together with its upstream flow,
 * coroutine context, buffer capacity and overflow mode. fuse returns a new operator with a
 * different context, capacity and overflow but the same transform and upstream. collectFlow runs
 * collection inside coroutineScope, using a CollectCoroutine bound to this operator and the
 * collector.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ChannelFlowProducer extends FlowOperator {
    public final kotlin.jvm.functions.Function3 flow;

    public ChannelFlowProducer(kotlin.jvm.functions.Function3 transform, Flow2 upstream, CoroutineContext context, int capacity, OverflowMode overflow) {
        super(capacity, overflow, upstream, context);
        this.flow = transform;
    }

    @Override // unnamed.FlowOperator
    public final ChannelFlowBase fuse(CoroutineContext coroutineContext, int capacity, OverflowMode overflow) {
        return new ChannelFlowProducer(this.flow, this.upstream, coroutineContext, capacity, overflow);
    }

    @Override // unnamed.FlowOperator
    public final Object collectFlow(FlowCollector2 collector, kotlin.coroutines.Continuation continuation) {
        Object invoke = CoroutineScopeKt.coroutineScope(new CollectCoroutine(this, collector, null), continuation);
        // coroutineScope returns the suspension marker when it suspends, and that marker must go
        // back to the caller. Any other result means collection has finished, so Unit is returned.
        if (invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
