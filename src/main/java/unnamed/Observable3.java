package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/** A named value that tells its listeners when it changes; each listener gets the changed value's owner. */
public abstract class Observable3 {
    private final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();

    public abstract String getName();

    public void addListener(Function1 listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Function1 listener) {
        this.listeners.remove(listener);
    }

    public final void notifyObservers(Object changed) {
        for (Function1 listener : this.listeners) {
            listener.invoke(changed);
        }
    }
}
