package unnamed;

/** The delegate of a data-store property: gives the store for the object that holds the property. */
public interface DataStoreProvider {
    Object getDataStore(Object thisRef, ServiceKey2 property);
}
