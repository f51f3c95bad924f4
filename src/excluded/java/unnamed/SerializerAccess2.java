/*
 * Returns the shared ModelSerializer2 instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
    public final KSerializer serializer() {
        return ModelSerializer2.INSTANCE;
    }
}
