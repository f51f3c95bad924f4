/*
 * Supplies the shared ResponseSerializer.INSTANCE as the KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion6 {
    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
