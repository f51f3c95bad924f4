/*
 * Serializes a UIntValue for kotlinx.serialization as an inline int under the kotlin.UInt
 * descriptor, so the encoded form is the bare int.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final UIntSerializer instance = new UIntSerializer();
    public static final SerialDescriptor descriptor = kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UInt", kotlinx.serialization.internal.IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The int is stored as decoded, with no range check, so an encoded -1 yields value -1.
        int value = decoder.decodeInline(descriptor).decodeInt();
        UIntValue result = new UIntValue();
        result.value = value;
        Logger6.log();
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int i = ((UIntValue) obj).value;
        encoder.encodeInline(descriptor).encodeInt(i);
    }
}
