/*
 * Serializes GrantType values by their code. serialize writes the instance's code field to the
 * encoder. deserialize looks up the value taken from the decoder in GrantType.byCode. Every
 * serializer call shares one enum-kind descriptor named EGrantType and the single INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GrantTypeSerializer implements KSerializer {
    public static final GrantTypeSerializer INSTANCE = new GrantTypeSerializer();

    public static final SerialDescriptorImpl descriptor = AppUtils.createUniqueSerializer("EGrantType", DescriptorKinds.ENUM);

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        return (GrantType) GrantType.byCode.get(decoder.J());
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        encoder.A(((GrantType) obj).code);
    }
}
