/*
 * Builds a new SerializerHolder7 on every call and returns its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
    public final KSerializer serializer() {
        return new SerializerHolder7().serializer();
    }
}
