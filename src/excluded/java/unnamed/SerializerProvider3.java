/*
 * Returns the single shared serializer held by SerializerHolder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
