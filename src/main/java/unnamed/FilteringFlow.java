/*
 * A Flow2 whose collect puts a DistinctByKeyCollector between upstream and the caller's collector.
 * The adapter reaches this flow's filter and mapper through owner and keeps the last value in a
 * holder made for each collection.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilteringFlow implements Flow2 {
    public Flow2 upstream;
    public Function1 filter;
    public Function2 mapper;

    @Override
    public final Object collect(FlowCollector2 collector, kotlin.coroutines.Continuation continuation) {
        // A new holder is made on each collect call, so separate collections never share their
        // last value.
        kotlin.jvm.internal.Ref.ObjectRef lastValue = new kotlin.jvm.internal.Ref.ObjectRef();
        // Starts as the kotlinx NULL sentinel, which differs from every real element including
        // null.
        lastValue.element = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
        Flow2 upstream = this.upstream;

        DistinctByKeyCollector adapter = new DistinctByKeyCollector();
        adapter.owner = this;
        adapter.lastValue = lastValue;
        adapter.downstream = collector;
        Logger8.mark();
        Object result = upstream.collect(adapter, continuation);
        // The suspension marker is passed through unchanged, so the caller suspends too; once
        // collection completes, Unit is returned.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
