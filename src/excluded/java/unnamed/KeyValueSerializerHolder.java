/*
 * Returns the shared KeyValueSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeyValueSerializerHolder {

    public final KSerializer serializer() {
        return KeyValueSerializer.INSTANCE;
    }
}
