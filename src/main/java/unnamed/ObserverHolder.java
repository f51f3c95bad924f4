/*
 * Holds a single ListenerList created together with the holder.
 */
package unnamed;

public final class ObserverHolder {
    public final ListenerList listeners = new ListenerList();
}
