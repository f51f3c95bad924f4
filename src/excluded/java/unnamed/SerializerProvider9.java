/*
 * Supplies the shared SerializerHolder serializer, returning that same instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider9 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
