/*
 * Returns the one shared ModelSerializer instance on every serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder17 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
