/*
 * Returns the shared ElementGeneratedSerializer.INSTANCE as a kotlinx KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ElementSerializers {
    public final KSerializer serializer() {
        return ElementGeneratedSerializer.INSTANCE;
    }
}
