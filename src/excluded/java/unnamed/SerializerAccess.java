/*
 * Returns the single PayloadSerializer instance typed as a plain KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
