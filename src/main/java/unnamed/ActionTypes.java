package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of String, under the names that its callers use (INSTANCE, instance, DEFAULT,
 * SERIALIZER are one object). It hands the work on to kotlinx.serialization's own String
 * serializer.
 */
public final class ActionTypes implements KSerializer<String> {
    public static final ActionTypes INSTANCE = new ActionTypes();
    public static final ActionTypes instance = INSTANCE;
    public static final ActionTypes DEFAULT = INSTANCE;
    public static final ActionTypes SERIALIZER = INSTANCE;

    private final KSerializer<String> delegate = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        this.delegate.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return this.delegate.deserialize(decoder);
    }
}
