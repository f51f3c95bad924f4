/*
 * Supplies the shared SerializerRegistry.DEFAULT instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider17 {
    public final KSerializer serializer() {
        return SerializerRegistry.DEFAULT;
    }
}
