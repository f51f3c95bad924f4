/*
 * Returns the KSerializer that SerializerCache.SERIALIZER yields from getValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder23 {
    public final KSerializer serializer() {
        return (KSerializer) SerializerCache.SERIALIZER.getValue();
    }
}
