package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.serialization.modules.SerialModuleImpl;
import kotlinx.serialization.modules.SerializersModule;

public abstract class DefaultLayoutParams {
    /**
     * One shared instance; its five leading arguments are all Kotlin's empty map.
     * (h990 is kotlinx.serialization's SerialModuleImpl: this is the empty serializers module.)
     */
    public static final SerializersModule DEFAULT = new SerialModuleImpl(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), false);
}
