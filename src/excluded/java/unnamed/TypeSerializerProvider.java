/*
 * Returns the same shared serializer from SerializerHolder on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TypeSerializerProvider {
    public final KSerializer serializer() {
        return SerializerHolder.SERIALIZER;
    }
}
