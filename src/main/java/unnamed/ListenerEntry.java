package unnamed;

import java.lang.ref.WeakReference;

/**
 * The data of a node that carries a listener: a weak reference to the state that it publishes to
 * (ListenerDispatcher drops the entry once that state is collected).
 */
public final class ListenerEntry {
    public WeakReference stateRef;
}
