/*
 * Returns the KSerializer that ValueSerializers creates lazily on first access.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer)ValueSerializers.lazySerializer.getValue();
    }
}
