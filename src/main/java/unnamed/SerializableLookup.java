/*
 * Casts the lookup to SerializableProvider, throwing ClassCastException otherwise, and calls
 * lookup with Integer.MAX_VALUE as the second argument.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableLookup {
    static Serializable lookupSerializable(SerializableLookup serializableLookup, String str, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        return ((SerializableProvider) serializableLookup).lookup(str, Integer.MAX_VALUE, continuationBase);
    }
}
