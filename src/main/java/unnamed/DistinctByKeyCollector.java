package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * The collector that FilteringFlow hands upstream for one collect call. Each value's key is
 * owner.filter(value); the value reaches downstream only when it is the first one or when
 * owner.mapper(last key, key) says the keys are not equivalent. lastValue keeps the last key
 * passed on and starts as the null symbol.
 */
public final class DistinctByKeyCollector implements FlowCollector2 {
    public FilteringFlow owner;
    public Ref.ObjectRef lastValue;
    public FlowCollector2 downstream;

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object key = owner.filter.invoke(value);
        Object last = lastValue.element;
        if (last == NullSurrogateKt.NULL || !((Boolean) owner.mapper.invoke(last, key)).booleanValue()) {
            lastValue.element = key;
            return downstream.emit(value, continuation);
        }
        return Unit.INSTANCE;
    }
}
