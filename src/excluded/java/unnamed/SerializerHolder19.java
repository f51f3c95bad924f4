/*
 * Returns the KSerializer obtained from SerializerDefinitions.lazySerializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder19 {
    public final KSerializer serializer() {
        return (KSerializer) SerializerDefinitions.lazySerializer.getValue();
    }
}
