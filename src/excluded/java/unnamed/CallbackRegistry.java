/*
 * Subscribes a listener that points back to this registry to the given event source during
 * construction, and keeps a fixed list of three mode names. It also holds a collection of
 * no-argument callbacks that runCallbacks invokes in iteration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CallbackRegistry {
    public final ThreadIdIterable callbacks;
    public final CallbackDispatcher4 config;
    public final EventSource bus;
    public final List modes;

    public CallbackRegistry(EventSource taskBus, CallbackDispatcher4 config) {
        this.bus = taskBus;
        this.config = config;
        this.modes = kotlin.collections.CollectionsKt.listOf(new String[]{"MORDA", "SUGGEST", "UNDEFINED"});
        ListenerAction listener = new ListenerAction((byte) 1);
        listener.owner = this;
        Logger6.log();
        taskBus.listeners.add(listener);
        this.callbacks = new ThreadIdIterable();
    }

    public final void runCallbacks() {
        Iterator iterator = this.callbacks.iterator();
        // Callbacks run on the calling thread; if one throws, the ones after it in the iteration
        // are skipped.
        while (iterator.hasNext()) {
            ((Function0) iterator.next()).invoke();
        }
    }
}
