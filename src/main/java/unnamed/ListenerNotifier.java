/*
 * Sends a snapshot of the listener set to each change listener found by iterating the owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerNotifier {
    public HashSet listeners;
    public boolean dirty;
    public ItemList6 owner;

    public final void notifyListeners() {
        // Copying first gives every listener the same list even if the set changes during a
        // callback; its order follows HashSet iteration and is not fixed.
        ArrayList arrayList = new ArrayList(this.listeners);
        ItemList6 owner = this.owner;
        ItemIterator iterator = StringFormat.iterate(owner, owner);
        while (iterator.hasNext()) {
            ((ChangeListener) iterator.next()).onChanged(arrayList);
        }
    }
}
