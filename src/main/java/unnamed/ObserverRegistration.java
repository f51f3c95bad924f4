/*
 * Cancels one observer's registration in a group and detaches the group from its LiveData once no
 * observers remain.
 */
package unnamed;

import java.util.IdentityHashMap;

public final class ObserverRegistration implements ObserverHandle {

    public ObserverGroup registry;
    public ObserverKey observer;

    @Override
    public final void deactivate() {
        final ObserverGroup observerGroup = this.registry;
        final ObserverKey observerKey = this.observer;
        final IdentityHashMap identityHashMap = observerGroup.map;
        identityHashMap.remove(observerKey);
        // Keys are compared by identity, and removing an absent key still detaches the group if
        // the map is empty.
        if (identityHashMap.isEmpty()) {
            observerGroup.source.liveData.removeObserver(observerGroup.ref);
        }
    }
}
