/*
 * Supplies ModelSerializer.INSTANCE as the KSerializer on each call to serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public SerializerProvider2() {
    }

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
