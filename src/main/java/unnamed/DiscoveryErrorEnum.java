package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The error of a device discovery (serial name com.yandex.iot.glagol.js.DiscoveryError): its one
 * constant is serialized as "unknown" (ModelSwitchSupplier's kind 26 builds the serializer, which
 * the companion SerializerProvider15 hands out).
 */
public enum DiscoveryErrorEnum {
    UNKNOWN;

    public static final SerializerProvider15 Companion = new SerializerProvider15();

    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelSwitchSupplier2((byte) 26));
}
