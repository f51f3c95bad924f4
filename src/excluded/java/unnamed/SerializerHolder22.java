/*
 * Returns the kotlinx.serialization serializer for the payload, which is always the
 * PayloadSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder22 {

    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
