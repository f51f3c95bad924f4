/*
 * Returns the shared ActionSerializer singleton as this provider's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider14 {
    public final KSerializer serializer() {
        return ActionSerializer.INSTANCE;
    }
}
