package unnamed;

import androidx.lifecycle.Observer;

/** The wrapper that TrackedLiveData registers for an observer without a lifecycle; delivers each set value once, as DelegatingObserver. */
public final class ForeverObserver implements Observer {
    public final TrackedLiveData liveData;
    public final Observer delegate;

    public ForeverObserver(TrackedLiveData liveData, Observer delegate) {
        this.liveData = liveData;
        this.delegate = delegate;
    }

    @Override
    public void onChanged(Object value) {
        if (this.liveData.valueSet.compareAndSet(true, false)) {
            this.delegate.onChanged(value);
        }
    }
}
