package unnamed;

import kotlin.Lazy;

public final class DataStoreHolder2 {
    public static final Descriptor2[] PROPERTIES;
    public Lazy dataStore;
    public EmitKey serializer;
    public ExperimentEntry migrations;
    public ReadOnlyStateFlow scopeHolder;
    public TokenSource dataStoreSource;

    static {
        // PROPERTIES[0] describes the dataStore property, so keep that order if more are added.
        PropertyRef property = new PropertyRef(DataStoreHolder2.class, "dataStore", "getDataStore()Landroidx/datastore/core/DataStore;", 0);
        ReflectionHolder.factory.getClass();
        PROPERTIES = new Descriptor2[]{property};
    }
}
