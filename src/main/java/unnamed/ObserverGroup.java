package unnamed;

import androidx.lifecycle.Observer;

import java.util.IdentityHashMap;

/**
 * The keys observing one LiveData through a single shared observer (ref); map holds the keys by
 * reference.
 */
public final class ObserverGroup {
    public final IdentityHashMap map = new IdentityHashMap();
    public LiveDataHolder source;
    public Observer ref;
}
