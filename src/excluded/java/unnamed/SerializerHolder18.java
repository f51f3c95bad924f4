/*
 * Returns the shared RecordSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder18 {
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
