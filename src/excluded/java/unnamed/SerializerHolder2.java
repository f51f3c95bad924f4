/*
 * Returns the single RecordSerializer.INSTANCE as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
