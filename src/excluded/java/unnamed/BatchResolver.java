/*
 * Turns a string into a deferred result through a task that points back at this resolver, and maps
 * an iterable into a Map through a batch task.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

public final class BatchResolver implements IterableMapper, BatchCapable {

    public MemoryCache cache;
    public EventHub hub;
    public CoroutineScope5 dispatcher;

    @Override
    public final DeferredResult resolve(final String s) {
        final DeferredTask task = new DeferredTask((byte)13);
        task.owner = this;
        task.argument = s;
        Logger8.a();
        return ComposeUiUtils.defer(task);
    }

    @Override
    public final Map mapIterable(final Iterable list) {
        // Runs a batch task, built from the iterable and this resolver, through a helper given the
        // dispatcher's coroutine context, then casts the returned value to Map.
        return (Map)SharedUtils2.runBlockingInternal((CoroutineContext)this.dispatcher.context, new BatchMapTask(list, this, null, (byte)1));
    }
}
