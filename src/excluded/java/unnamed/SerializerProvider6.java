/*
 * Returns the shared serializer stored in SerializerImpl.a on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    public final KSerializer serializer() {
        return SerializerImpl.a;
    }
}
