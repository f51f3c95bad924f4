package unnamed;

import kotlin.Lazy;

@SerialModel
public final class LazyProperties {

    public static final LazyPropertiesCompanion Companion = new LazyPropertiesCompanion();

    public static final Lazy[] lazyValues;

    public AppStorage storage;

    public AppConfiguration configuration;

    static {
        // In PUBLICATION mode concurrent first reads may each compute a value, but only one is
        // kept.
        LazyMode lazyMode = LazyMode.PUBLICATION;
        lazyValues = new Lazy[]{LazyFactory7.create(lazyMode, new ObjectFactory3((byte) 18)), LazyFactory7.create(lazyMode, new ObjectFactory3((byte) 19))};
    }
}
