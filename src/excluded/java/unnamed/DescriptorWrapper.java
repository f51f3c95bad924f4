/*
 * Wraps an element serializer as a collection serializer. Its WrappedListDescriptor is built once
 * from the element's descriptor, so getDescriptor returns the same instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorWrapper extends CollectionSerializerBase {
    public final WrappedListDescriptor descriptor;
    
    public DescriptorWrapper(final KSerializer kSerializer) {
        super(kSerializer);
        this.descriptor = new WrappedListDescriptor(kSerializer.getDescriptor(), (byte)1);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
