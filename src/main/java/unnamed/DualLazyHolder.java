/*
 * Serializable holder of two PayloadData values, with one lazily created serializer per field.
 */
package unnamed;

import kotlin.Lazy;

@kotlinx.serialization.Serializable
public final class DualLazyHolder {
    public static final DualLazyHolderCompanion Companion = new DualLazyHolderCompanion();
    public static final Lazy[] LAZY_SERIALIZERS;
    public PayloadData first;
    public PayloadData second;

    static {
        // PUBLICATION mode may let concurrent threads each run a supplier, but all of them then
        // share the first stored result. The two suppliers differ only by their tag.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        LAZY_SERIALIZERS = new Lazy[]{kotlin.LazyKt.lazy(lazyMode, new PayloadDataSerializerSupplier((byte) 16)), kotlin.LazyKt.lazy(lazyMode, new PayloadDataSerializerSupplier((byte) 17))};
    }
}
