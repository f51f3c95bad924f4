/*
 * Exposes the serializer for the listener list type by returning the shared ListenerListSerializer
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListenerListSerializerHolder {
    public final KSerializer serializer() {
        return ListenerListSerializer.INSTANCE;
    }
}
