/*
 * Contract for a store, identified by a ConfigKey2, that fetches and stores entries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedStore {
    Object fetch(Function1 param1);

    void store(Object entry, RequestContext data);

    ConfigKey2 getKey();
}
