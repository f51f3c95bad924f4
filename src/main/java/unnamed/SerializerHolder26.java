package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared UrlRuleDataSerializer instance as this type's KSerializer.
 */
public final class SerializerHolder26 {
    public final KSerializer serializer() {
        return UrlRuleDataSerializer.INSTANCE;
    }
}
