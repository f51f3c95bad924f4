/*
 * Exposes a DataStore through a Kotlin property delegate and keeps dispatcher and scope provider
 * fields alongside it.
 */
package unnamed;

public final class SettingsStore2 {
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public kotlinx.coroutines.CoroutineDispatcher appScope;
    public CoroutineScope5 dispatcherProvider;
    public kotlin.properties.ReadOnlyProperty dataStoreDelegate;

    static {
        // The reference names the dataStore property and its getter signature, so the delegate
        // receives a KProperty that describes it.
        kotlin.jvm.internal.PropertyReference1Impl dataStoreProperty = new kotlin.jvm.internal.PropertyReference1Impl(SettingsStore2.class, "dataStore", "getDataStore()Landroidx/datastore/core/DataStore;", 0);
        kotlin.jvm.internal.Reflection.property1(dataStoreProperty);
        delegatedProperties = new kotlin.reflect.KProperty[]{dataStoreProperty};
    }

    public final androidx.datastore.core.DataStore getDataStore() {
        // getValue receives this object and the only delegatedProperties entry. dataStoreDelegate
        // must be set before the first call.
        return (androidx.datastore.core.DataStore) this.dataStoreDelegate.getValue(this, delegatedProperties[0]);
    }
}
