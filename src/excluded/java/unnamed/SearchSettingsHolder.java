/*
 * Holds the settings collaborators and reaches a data store through a delegate keyed by a property
 * reference. That reference is built once in the static initializer and shared by every instance.
 */
package unnamed;

import kotlin.Lazy;

public final class SearchSettingsHolder {
    public static final ClassRef[] propertyDelegates;
    public SettingsEnvironment environment;
    public SettingsReporter reporter;
    public SettingsProvider provider;
    public SearchSettingsEntry firstEntry;
    public SearchSettingsEntry secondEntry;
    public SettingsSerializer serializer;
    public SettingsMigration migration;
    public Lazy dataStoreLazy;
    public MutableValueFlow state;
    public ExperimentEntry dataStoreDelegate;

    static {
        final PropertyRef dataStoreProperty = new PropertyRef(SearchSettingsHolder.class, "dataStore", "getDataStore()Landroidx/datastore/core/DataStore;", 0);
        ReflectionHolder.instance.getClass();
        propertyDelegates = new ClassRef[]{dataStoreProperty};
    }

    public final ExtraSet getDataStore() {
        // Asks the delegate for the value, passing this holder and the single stored property
        // reference, then casts it to ExtraSet. dataStoreDelegate must be assigned before the
        // first call.
        return (ExtraSet)this.dataStoreDelegate.getValue(this, SearchSettingsHolder.propertyDelegates[0]);
    }
}
