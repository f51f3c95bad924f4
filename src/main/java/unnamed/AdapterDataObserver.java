package unnamed;

/**
 * An observer of an adapter's data, as AdapterDataObservable notifies it. Each callback does
 * nothing unless a subclass overrides it.
 */
public abstract class AdapterDataObserver {
    public void onChanged() {
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onItemRangeChanged(positionStart, itemCount);
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
    }

    public void onInvalidated() {
    }
}
