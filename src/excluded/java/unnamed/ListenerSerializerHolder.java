/*
 * Exposes the serializer for the listener type by returning the shared ListenerSerializer
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListenerSerializerHolder {
    public final KSerializer serializer() {
        return ListenerSerializer.INSTANCE;
    }
}
