/*
 * Supplies the shared Serializer13.INSTANCE through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider13 {
    public final KSerializer serializer() {
        return Serializer13.INSTANCE;
    }
}
