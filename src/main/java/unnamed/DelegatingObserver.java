package unnamed;

import androidx.lifecycle.Observer;

/**
 * The wrapper that TrackedLiveData registers for a lifecycle observer: a value set on the live
 * data reaches the delegate once; a later observer gets it only after a new value is set.
 */
public final class DelegatingObserver implements Observer {
    public final byte kind;
    public TrackedLiveData liveData;
    public Observer delegate;

    public DelegatingObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (this.liveData.valueSet.compareAndSet(true, false)) {
            this.delegate.onChanged(value);
        }
    }
}
