package unnamed;

public final class SettingsStore2 {
    public static final Descriptor2[] delegatedProperties;
    public Constants5 appScope;
    public CoroutineScope5 dispatcherProvider;
    public ExperimentEntry dataStoreDelegate;

    static {
        // Descriptor for the delegated dataStore property, stored at index 0. getDataStore passes
        // it to the delegate.
        DelegatedPropertyReference dataStoreProperty = new DelegatedPropertyReference(SettingsStore2.class, "dataStore", "getDataStore()Landroidx/datastore/core/DataStore;", 0);
        ReflectionSupport.factory.getClass();
        delegatedProperties = new Descriptor2[]{dataStoreProperty};
    }

    /**
     * Reads through dataStoreDelegate on every call. No result is cached in this class.
     */
    public final ExtraSet getDataStore() {
        return (ExtraSet) this.dataStoreDelegate.getValue(this, delegatedProperties[0]);
    }
}
