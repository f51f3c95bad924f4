/*
 * Fans each contents event out to listeners held weakly, so a listener stops receiving events once
 * nothing else references it.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakContentsObserverSet implements ContentsObserver2 {
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    public final void addListener(AbstractStreamHolder listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onContentsEvent(ContentsEvent event) {
        // Every added listener must also implement ContentsObserver2, because each one is cast to
        // that type here.
        for (ContentsObserver2 listener : (Set<ContentsObserver2>) this.listeners) {
            listener.onContentsEvent(event);
        }
    }
}
