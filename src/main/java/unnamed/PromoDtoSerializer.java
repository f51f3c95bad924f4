/*
 * Converts PromoDto to and from a structure of four strings using the kotlinx.serialization
 * generated-serializer contract. The static descriptor declares the elements type, promoId, divId
 * and divUrl, all required, and each child serializer is ActionTypes.INSTANCE. deserialize loops
 * over element indexes, marks each field it reads in a bit mask, and after endStructure requires
 * all four bits, so a missing field throws. serialize writes the four fields in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PromoDtoSerializer implements GeneratedSerializer {

    public static final PromoDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        ActionTypes serializer = ActionTypes.INSTANCE;

        return new KSerializer[] {
                serializer,
                serializer,
                serializer,
                serializer,
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor objectType = descriptor;
        CompositeDecoder input = decoder.beginStructure(objectType);

        input.getClass();

        boolean running = true;
        // Bit i of seen marks element i as read: type 1, promoId 2, divId 4 and divUrl 8. All four
        // together give 15.
        int seen = 0;
        String type = null;
        String promoId = null;
        String divId = null;
        String divUrl = null;

        while (running) {
            int elementIndex = input.decodeElementIndex(objectType);

            switch (elementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
                case -1:
                    running = false;
                    break;

                case 0:
                    type = input.decodeStringElement(objectType, 0);
                    seen |= 1;
                    break;

                case 1:
                    promoId = input.decodeStringElement(objectType, 1);
                    seen |= 2;
                    break;

                case 2:
                    divId = input.decodeStringElement(objectType, 2);
                    seen |= 4;
                    break;

                case 3:
                    divUrl = input.decodeStringElement(objectType, 3);
                    seen |= 8;
                    break;

                // Any other index is reported and null is returned before endStructure is called.
                default:
                    ErrorReporter3.reportUnknownIndex(elementIndex);
                    return null;
            }
        }

        input.endStructure(objectType);

        // For example, input without divUrl leaves seen = 7. Since 7 differs from 15,
        // throwMissingFieldException gets the mask and the expected 15 and reports the absent
        // field. The throw null is reached only if that call returns.
        if (15 != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            throw null;
        }

        PromoDto promo = new PromoDto();

        promo.type = type;
        promo.promoId = promoId;
        promo.divId = divId;
        promo.divUrl = divUrl;

        Logger6.log();
        return promo;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PromoDto promo = (PromoDto) value;

        SerialDescriptor objectType = descriptor;
        CompositeEncoder output = encoder.beginStructure(objectType);

        // All four strings are written with no check, so each PromoDto field is expected to be
        // non-null.
        output.encodeStringElement(objectType, 0, promo.type);
        output.encodeStringElement(objectType, 1, promo.promoId);
        output.encodeStringElement(objectType, 2, promo.divId);
        output.encodeStringElement(objectType, 3, promo.divUrl);
        output.endStructure(objectType);
    }

    static {
        INSTANCE = new PromoDtoSerializer();

        // The 4 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.yandex.smartcamera.multiplatform.featuresfeed.repository.PromoDto", INSTANCE, 4);

        // The false argument marks each element as not optional, which matches the required mask
        // of 15 in deserialize.
        descriptorBuilder.addElement("type", false);
        descriptorBuilder.addElement("promoId", false);
        descriptorBuilder.addElement("divId", false);
        descriptorBuilder.addElement("divUrl", false);

        descriptor = descriptorBuilder;
    }
}
