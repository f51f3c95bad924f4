/*
 * Returns the shared AssistantSerializer instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess3 {
    public final KSerializer serializer() {
        return AssistantSerializer.INSTANCE;
    }
}
