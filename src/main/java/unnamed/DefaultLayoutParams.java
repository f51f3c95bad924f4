package unnamed;

import kotlinx.serialization.modules.SerialModuleImpl;
import kotlinx.serialization.modules.SerializersModule;

public abstract class DefaultLayoutParams {
    /**
     * One shared instance; its five leading arguments are all hhj.a.
     * (h990 is kotlinx.serialization's SerialModuleImpl: this is the empty serializers module.)
     */
    public static final SerializersModule DEFAULT = new SerialModuleImpl(hhj.a, hhj.a, hhj.a, hhj.a, hhj.a, false);
}
