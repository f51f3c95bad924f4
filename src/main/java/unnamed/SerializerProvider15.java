/*
 * Returns the serializer read through getValue on DiscoveryErrorEnum.lazySerializer each time
 * serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider15
{
    public final KSerializer serializer() {
        return (KSerializer)DiscoveryErrorEnum.lazySerializer.getValue();
    }
}
