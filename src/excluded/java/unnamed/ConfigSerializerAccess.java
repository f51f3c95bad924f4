/*
 * Returns the shared ConfigSerializer instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerAccess {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
