package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The serializer-supplying kinds of ModelSwitchSupplier that DeviceChallengeSignatureAction's
 * lazies use: kind 15 gives the contextual serializer of ClassDto (polymorphic by default), and
 * kinds 14, 16 and 17 the list-of-String serializer; kind 26 is DiscoveryErrorEnum's serializer.
 */
public final class ModelSwitchSupplier2 implements Function0<KSerializer<?>> {
    public final byte kind;

    public ModelSwitchSupplier2(byte b) {
        this.kind = b;
    }

    @Override
    public final KSerializer<?> invoke() {
        switch (this.kind) {
            case 15:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ClassDto.class),
                        new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0]),
                        new KSerializer[0]);
            case 26:
                return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.glagol.js.DiscoveryError", DiscoveryErrorEnum.values(), new String[]{"unknown"}, new Annotation[][]{null});
            default:
                return BuiltinSerializersKt.ListSerializer(ActionTypes.INSTANCE);
        }
    }
}
