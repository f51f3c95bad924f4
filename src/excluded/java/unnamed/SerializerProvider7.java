/*
 * Returns the same shared PayloadSerializer.INSTANCE on every call instead of creating a new one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
