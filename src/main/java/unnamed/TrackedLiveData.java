/*
 * A MutableLiveData that registers a wrapper around each observer and records, in a weak map, each
 * wrapper against its observer's identity hash. removeObserver uses that record to find and
 * unregister the wrapper, because the original observer was never registered itself. valueSet
 * becomes true on the first setValue and is never cleared here.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackedLiveData extends MutableLiveData {

    public final AtomicBoolean valueSet = new AtomicBoolean(false);
    /**
     * The keys are the wrappers and are held weakly, so an entry can vanish once LiveData releases
     * its wrapper and nothing else holds it.
     */
    public final WeakHashMap wrappers = new WeakHashMap(1);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        DelegatingObserver wrapper = new DelegatingObserver((byte) 3);
        wrapper.liveData = this;
        wrapper.delegate = observer;

        Logger6.verifyState();
        Integer key = Integer.valueOf(System.identityHashCode(observer));
        this.wrappers.put(wrapper, key);
        super.observe(owner, wrapper);
    }

    @Override
    public final void observeForever(Observer observer) {
        ForeverObserver wrapper = new ForeverObserver(this, observer);
        Integer key = Integer.valueOf(System.identityHashCode(observer));
        this.wrappers.put(wrapper, key);
        super.observeForever(wrapper);
    }

    @Override
    public final void removeObserver(Observer observer) {
        Integer identityHash = Integer.valueOf(System.identityHashCode(observer));

        // Remove the wrapper registered for this observer, if any
        for (Map.Entry entry : (Set<Map.Entry>) this.wrappers.entrySet()) {
            Integer storedKey = (Integer) entry.getValue();
            if (storedKey.intValue() == identityHash.intValue()) {
                Observer wrapper = (Observer) entry.getKey();
                if (wrapper != null) {
                    super.removeObserver(wrapper);
                }
                return;
            }
        }

        super.removeObserver(observer);
    }

    @Override
    public final void setValue(Object value) {
        this.valueSet.set(true);
        super.setValue(value);
    }
}
