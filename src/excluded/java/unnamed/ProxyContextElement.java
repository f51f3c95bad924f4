/*
 * A coroutine context element that carries a ContextDelegate under one static key. fold passes the
 * accumulator and this element to the operation. get, minusKey and plus hand this element and
 * their argument to kotlin.coroutines helper functions and return what those produce.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ProxyContextElement implements CoroutineContext.Element {
    /**
     * All instances share this single key. Because a CoroutineContext keeps one element per key, a
     * context holds at most one ProxyContextElement.
     */
    public static final ContextKey key = new ContextKey((byte) 29);
    public ContextDelegate delegate;

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Element get(kotlin.coroutines.g gVar) {
        return kotlin.coroutines.f.a(this, gVar);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final kotlin.coroutines.g getKey() {
        return key;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(kotlin.coroutines.g gVar) {
        return kotlin.coroutines.f.b(this, gVar);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.a(this, coroutineContext);
    }
}
