/*
 * Returns the shared generated kotlinx serializer instance for its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion4 {
    public final KSerializer serializer() {
        return GeneratedSerializer4.INSTANCE;
    }
}
