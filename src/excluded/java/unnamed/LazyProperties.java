/*
 * Holds storage and configuration references, plus a shared array of two lazily built values made
 * by ObjectFactory3 variants 18 and 19.
 */
package unnamed;

import kotlin.Lazy;

@SerialModel
public final class LazyProperties {

    public static final LazyPropertiesCompanion Companion = new LazyPropertiesCompanion();

    public static final Lazy[] lazyValues;

    public AppStorage storage;

    public AppConfiguration configuration;

    static {
        // With PUBLICATION, racing threads may each run a factory, but all of them then see one
        // stored value.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        lazyValues = new Lazy[]{kotlin.LazyKt.lazy(lazyMode, new ObjectFactory3((byte) 18)), kotlin.LazyKt.lazy(lazyMode, new ObjectFactory3((byte) 19))};
    }
}
