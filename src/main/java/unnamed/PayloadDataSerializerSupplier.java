package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

/**
 * The kinds of ObjectFactory3 that DualLazyHolder uses: kinds 16 and 17 give the contextual
 * serializer of PayloadData for its first and second field.
 */
public final class PayloadDataSerializerSupplier implements Function0 {
    public final byte kind;

    public PayloadDataSerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayloadData.class), null, new KSerializer[0]);
    }
}
