/*
 * Returns the SerializedEntry serializer from a lazy holder, so it is built on first use and
 * reused afterwards.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Provider for KSerializer
 */
public final class SerializedEntryCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SerializedEntry.serializerLazy.getValue();
    }
}
