/*
 * Companion accessor whose serializer method returns the shared ConfigSerializer singleton for
 * kotlinx serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerCompanion {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
