/*
 * Returns the shared SerializerRegistry instance as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder21 {

    public final KSerializer serializer() {
        return SerializerRegistry.instance;
    }
}
