/*
 * Groups the parts behind a lazily created DataStore: the lazy itself, a serializer, migrations, a
 * scope holder and a source. PROPERTIES holds the Kotlin property reference for dataStore, which
 * is built and registered with Reflection when the class loads.
 */
package unnamed;

import kotlin.Lazy;

public final class DataStoreHolder2 {
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    public Lazy dataStore;
    public EmitKey serializer;
    public ExperimentEntry migrations;
    public ReadOnlyStateFlow scopeHolder;
    public TokenSource dataStoreSource;

    static {
        kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(DataStoreHolder2.class, "dataStore", "getDataStore()Landroidx/datastore/core/DataStore;", 0);
        kotlin.jvm.internal.Reflection.property1(property);
        PROPERTIES = new kotlin.reflect.KProperty[]{property};
    }
}
