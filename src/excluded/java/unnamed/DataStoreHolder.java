/*
 * Holds the context, serializer, scope and lock used for a data store, plus a one-element
 * reflection table describing its delegated dataStore property.
 */
package unnamed;

public final class DataStoreHolder implements DataStoreProvider {
    public static final DelegatedProperty[] delegatedProperties;
    public DataStoreContext context;
    public DataStoreSerializer serializer;
    public DataStoreScope scope;
    public DataStoreLock lock;

    // Reflection metadata for the delegated "dataStore" property.
    static {
        // Names the property, its getter's JVM signature and the owning class; index 0 of
        // delegatedProperties is this entry.
        DelegatedPropertyReference reference = new DelegatedPropertyReference(DataStoreHolder.class, "dataStore", "getDataStore()Landroidx/datastore/core/DataStore;", 0);
        ClassRefs.factory.getClass();
        delegatedProperties = new DelegatedProperty[]{reference};
    }
}
