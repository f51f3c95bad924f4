/*
 * Returns the shared AltSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AltSerializerHolder {
    public final KSerializer serializer() {
        return AltSerializer.instance;
    }
}
