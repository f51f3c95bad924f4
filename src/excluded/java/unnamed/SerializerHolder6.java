/*
 * Hands out the shared KeyContentAppearanceSerializer instance as a kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
    public KSerializer serializer() {
        return KeyContentAppearanceSerializer.INSTANCE;
    }
}
