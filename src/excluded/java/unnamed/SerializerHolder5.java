/*
 * Returns the shared HolderSerializer instance as the kotlinx serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
