/*
 * Returns the shared serializer held in SerializedModel.cachedSerializer, typed as KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return (KSerializer) SerializedModel.cachedSerializer.getValue();
    }
}
