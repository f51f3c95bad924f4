/*
 * Hands out the single shared ItemSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider10 {

    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
