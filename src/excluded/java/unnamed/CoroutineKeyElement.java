package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * This is a single-element context. key must be set before use, since getKey returns it and
 * lookups compare against it.
 */
public final class CoroutineKeyElement implements CoroutineContext.Element {
    public ElementKey key;

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // fold visits only this element, so the initial value is combined exactly once.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(kotlin.coroutines.g key) {
        return kotlin.coroutines.f.a(this, key);
    }

    @Override
    public final kotlin.coroutines.g getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.g key) {
        return kotlin.coroutines.f.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return kotlin.coroutines.e.a(this, other);
    }
}
