/*
 * Hands out the shared ActionSerializer singleton instead of creating serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActionSerializerHolder {
    public final KSerializer serializer() {
        return ActionSerializer.INSTANCE;
    }
}
