/*
 * Serializer for StartOrderStatusPollingAction with three elements: payment_url and
 * transaction_id, both required, and an optional nullable quickpay_id. deserialize reads elements
 * in whatever order the decoder reports and records each one in a bit mask. serialize writes them
 * back and omits a null quickpay_id unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StartOrderStatusPollingActionSerializer implements GeneratedSerializer {
    public static final StartOrderStatusPollingActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StartOrderStatusPollingActionSerializer instance = new StartOrderStatusPollingActionSerializer();
        INSTANCE = instance;
        // Element indices 0, 1 and 2 follow the addElement order, and the true flag marks
        // quickpay_id as optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("StartOrderStatusPollingAction", instance, 3);
        builder.addElement("payment_url", false);
        builder.addElement("transaction_id", false);
        builder.addElement("quickpay_id", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ActionTypes stringSerializer = ActionTypes.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.getClass();
        String quickpayId = null;
        boolean reading = true;
        String transactionId = null;
        // Bits in seen: 1 means payment_url was read, 2 transaction_id and 4 quickpay_id.
        int seen = 0;
        String paymentUrl = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                paymentUrl = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                transactionId = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0, 1, 2 or -1 is reported, and deserialize returns null
                // instead of an action.
                if (index != 2) {
                    ErrorReporter3.reportUnknownIndex(index);
                    return null;
                }
                quickpayId = input.decodeNullableSerializableElement(serialDescriptor, 2, ActionTypes.INSTANCE, quickpayId);
                seen |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // Both required bits must be set. For example, seen 5 (payment_url and quickpay_id) lacks
        // bit 2, so a missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        StartOrderStatusPollingAction action = new StartOrderStatusPollingAction();
        action.paymentUrl = paymentUrl;
        action.transactionId = transactionId;
        // An absent quickpay_id gets null, the same value that serialize leaves out.
        if ((seen & 4) == 0) {
            action.quickpayId = null;
        } else {
            action.quickpayId = quickpayId;
        }
        Logger6.log();
        return action;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StartOrderStatusPollingAction value = (StartOrderStatusPollingAction) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String paymentUrl = value.paymentUrl;
        String quickpayId = value.quickpayId;
        output.encodeStringElement(serialDescriptor, 0, paymentUrl);
        output.encodeStringElement(serialDescriptor, 1, value.transactionId);
        // quickpay_id is written when it is non-null or the encoder asks for defaults. Otherwise
        // it is omitted, and deserialize turns its absence back into null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || quickpayId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, ActionTypes.INSTANCE, quickpayId);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
