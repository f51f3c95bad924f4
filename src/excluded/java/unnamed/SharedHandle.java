package unnamed;

public final class SharedHandle implements Disposable3, Destroyable {
    public SearchConfig store;
    public SettingsStateFactory keyProvider;

    /**
     * The id is released first. When shared is false it stays released; when true it is acquired
     * again unless its state is 1 or 6.
     */
    public final void setShared(boolean shared) {
        SearchConfig searchConfig = this.store;
        releaseShared();
        if (!shared) {
            return;
        }
        int result = searchConfig.stateOf(getSharedId(), "shared");
        if (result != 1 && result != 6) {
            searchConfig.acquire(getSharedId(), "shared");
        }
    }

    /**
     * The id comes from keyProvider on every call and is never cached.
     */
    public final int getSharedId() {
        return ((Number) keyProvider.invoke()).intValue();
    }

    @Override
    public final void destroy() {
        releaseShared();
    }

    @Override
    public final void releaseShared() {
        this.store.release(getSharedId(), "shared");
    }
}
