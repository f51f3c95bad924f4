package unnamed;

/**
 * Owns one StateStore, created fresh with each holder.
 */
public final class StateStoreHolder {
    public final StateStore store;
    
    public StateStoreHolder() {
        this.store = new StateStore();
    }
}
