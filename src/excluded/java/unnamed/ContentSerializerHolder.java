/*
 * Returns the shared ContentSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerHolder {
    public final KSerializer serializer() {
        return ContentSerializer.instance;
    }
}
