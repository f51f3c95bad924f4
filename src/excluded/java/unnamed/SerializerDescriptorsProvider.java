/*
 * Supplies, on demand, data that depends on owner's generated serializer, with the kind chosen by
 * the mode byte. Mode 0 returns child serializers, mode 1 returns descriptors of the
 * type-parameter serializers, and any other mode builds state from owner and its lazy descriptor
 * array. owner is not set by the constructor and must be assigned before invoke runs.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerDescriptorsProvider implements Function0 {
    public DescriptorHolder owner;
    public final byte switching_field;

    public SerializerDescriptorsProvider(byte mode) {
        this.switching_field = mode;
    }

    @Override
    public final Object invoke() {
        byte mode = this.switching_field;
        DescriptorHolder owner = this.owner;
        switch (mode) {
            case 0:
                {
                    GeneratedSerializer generatedSerializer = owner.generated;
                    // Without a generated serializer, the shared empty serializer array is
                    // returned.
                    return generatedSerializer != null ? generatedSerializer.childSerializers() : UtilHelpers.EMPTY_SERIALIZERS;
                }
            case 1:
                {
                    GeneratedSerializer generatedSerializer = owner.generated;
                    ArrayList arrayList;
                    if (generatedSerializer != null) {
                        KSerializer[] typeParametersSerializers = generatedSerializer.typeParametersSerializers();
                        arrayList = new ArrayList(typeParametersSerializers.length);
                        for (KSerializer kSerializer : typeParametersSerializers) {
                            arrayList.add(kSerializer.getDescriptor());
                        }
                    } else {
                        // A null list is passed on to toDescriptorArray when there is no generated
                        // serializer.
                        arrayList = null;
                    }
                    return SerialArrays.toDescriptorArray(arrayList);
                }
            default:
                // Reading descriptorsLazy here forces that lazy value to be computed if it has not
                // been already.
                return StateFactory.create(owner, (SerialDescriptor[]) owner.descriptorsLazy.getValue());
        }
    }
}
