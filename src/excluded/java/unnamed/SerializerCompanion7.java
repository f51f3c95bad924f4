/*
 * Returns the shared SerializerImpl7 instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion7 {
    public final KSerializer serializer() {
        return SerializerImpl7.INSTANCE;
    }
}
