/*
 * Returns the shared DtoSerializer.INSTANCE as a kotlinx KSerializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {

    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
