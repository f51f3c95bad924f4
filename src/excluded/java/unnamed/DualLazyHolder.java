package unnamed;

import kotlin.Lazy;

@kotlinx.serialization.Serializable
public final class DualLazyHolder {
    public static final DualLazyHolderCompanion Companion = new DualLazyHolderCompanion();
    public static final Lazy[] LAZY_SERIALIZERS;
    public PayloadData first;
    public PayloadData second;

    static {
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Serializers for first and second are made lazily, one for each field in declaration
        // order.
        LAZY_SERIALIZERS = new Lazy[]{LazyFactory7.create(lazyMode, new ObjectFactory3((byte) 16)), LazyFactory7.create(lazyMode, new ObjectFactory3((byte) 17))};
    }
}
