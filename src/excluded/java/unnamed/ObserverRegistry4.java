/*
 * Adds and removes StateObserver instances through the shared ItemList6 dispatcher. These methods
 * change neither observers nor dirty.
 */
package unnamed;

import java.util.ArrayList;

final public class ObserverRegistry4 implements Observable2 {

    public ItemList6 dispatcher;
    public ArrayList observers;
    public boolean dirty;

    @Override
    public final void addObserver(Object obj) {
        // The cast throws ClassCastException for anything that is not a StateObserver.
        StateObserver observer = (StateObserver) obj;

        ItemList6 ItemList6 = this.dispatcher;
        ItemList6.add(observer);
    }

    public final void unregister(StateObserver observer) {
        dispatcher.remove(observer);
    }

    @Override
    public final void removeObserver(Object obj) {
        StateObserver observer = (StateObserver) obj;
        unregister(observer);
    }
}
