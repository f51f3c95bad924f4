/*
 * Returns ConfigSerializer.INSTANCE on every call to serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider
{
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
