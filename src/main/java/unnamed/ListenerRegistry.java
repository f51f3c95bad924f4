package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of one source; a listener is kept once, and may be removed while they are notified. */
public class ListenerRegistry {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Object listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(Object listener) {
        this.listeners.remove(listener);
    }
}
