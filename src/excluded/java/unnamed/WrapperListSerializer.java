/*
 * Serializes a WrapperList as a JSON list whose elements go through WrapperSerializer. deserialize
 * reads a plain List with an element-list serializer and wraps it in a WrapperList. serialize
 * writes the collection element by element. Both methods start by handing the decoder or encoder
 * to IntentHelper's JSON helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WrapperListSerializer implements KSerializer {
    public static final WrapperListSerializer instance = new WrapperListSerializer();
    public static final WrapperListDescriptor descriptor = WrapperListDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        IntentHelper.asJsonDecoder(decoder);
        WrapperSerializer elementSerializer = WrapperSerializer.INSTANCE;
        List list = (List) new ElementListSerializer(elementSerializer, (byte) 0).readFrom(decoder, null);
        return new WrapperList(list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Collection collection = (WrapperList) value;
        IntentHelper.asJsonEncoder(encoder);
        KSerializer serializer = WrapperSerializer.INSTANCE;
        ElementListDescriptor descriptor = new ElementListDescriptor(serializer.getDescriptor(), (byte) 0);
        int size = collection.size();
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator iterator = collection.iterator();
        // The size is read once and the iterator is advanced exactly that many times. Each element
        // is written at its index with the element serializer, so a three-element list uses
        // indices 0, 1 and 2, and endStructure then closes the collection.
        for (int i = 0; i < size; i++) {
            composite.f(descriptor, i, serializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }
}
