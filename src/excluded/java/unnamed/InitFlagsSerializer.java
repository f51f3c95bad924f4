package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes InitFlags as twelve boolean elements. Element indices 0 to 11 follow the order
 * in which names are added to the descriptor below. deserialize, serialize and childSerializers
 * all depend on that same order.
 */
public final class InitFlagsSerializer
implements GeneratedSerializer {
    public static final InitFlagsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new InitFlagsSerializer();
        // The element count 12 must match the number of names added below. Adding a flag means
        // raising the count and extending every index-based switch and bit mask in this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.yandex.video.m3.list_player_manager.model.InitFlags", INSTANCE, 12);
        pluginGeneratedSerialDescriptor.j("blurHashOnOtherThread", true);
        pluginGeneratedSerialDescriptor.j("useSurfaceControlComponent", true);
        pluginGeneratedSerialDescriptor.j("disablePlayerAliveLogs", true);
        pluginGeneratedSerialDescriptor.j("useApplicationThreadOnlyPlayer", true);
        pluginGeneratedSerialDescriptor.j("enableExecutionOptimizationsV1", true);
        pluginGeneratedSerialDescriptor.j("enableExecutionOptimizationsV2", true);
        pluginGeneratedSerialDescriptor.j("enableExecutionOptimizationsV3", true);
        pluginGeneratedSerialDescriptor.j("enableExecutionOptimizationsV4", true);
        pluginGeneratedSerialDescriptor.j("enableExecutionOptimizationsV5", true);
        pluginGeneratedSerialDescriptor.j("enableExecutionOptimizationsV6", true);
        pluginGeneratedSerialDescriptor.j("useNewPlayerAliveLogs", true);
        pluginGeneratedSerialDescriptor.j("usePlayerBackgroundThreadInit", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order, and every element is a boolean.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = InitFlagsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.b(descriptor);
        // The loop keeps asking the decoder for the next element index until it reports -1.
        // Elements may arrive in any order, and a repeated index overwrites the earlier value.
        int reading = 1;
        // bit n is set once element n has been read
        int readMask = 0;
        boolean blurHashOnOtherThread = false;
        boolean useSurfaceControlComponent = false;
        boolean disablePlayerAliveLogs = false;
        boolean useApplicationThreadOnlyPlayer = false;
        boolean enableExecutionOptimizationsV1 = false;
        boolean enableExecutionOptimizationsV2 = false;
        boolean enableExecutionOptimizationsV3 = false;
        boolean enableExecutionOptimizationsV4 = false;
        boolean enableExecutionOptimizationsV5 = false;
        boolean enableExecutionOptimizationsV6 = false;
        boolean useNewPlayerAliveLogs = false;
        boolean usePlayerBackgroundThreadInit = false;
        while (reading != 0) {
            int index = compositeDecoder.N(descriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    blurHashOnOtherThread = compositeDecoder.a0(descriptor, 0);
                    readMask |= 1;
                    continue;
                }
                case 1: {
                    useSurfaceControlComponent = compositeDecoder.a0(descriptor, 1);
                    readMask |= 2;
                    continue;
                }
                case 2: {
                    disablePlayerAliveLogs = compositeDecoder.a0(descriptor, 2);
                    readMask |= 4;
                    continue;
                }
                case 3: {
                    useApplicationThreadOnlyPlayer = compositeDecoder.a0(descriptor, 3);
                    readMask |= 8;
                    continue;
                }
                case 4: {
                    enableExecutionOptimizationsV1 = compositeDecoder.a0(descriptor, 4);
                    readMask |= 16;
                    continue;
                }
                case 5: {
                    enableExecutionOptimizationsV2 = compositeDecoder.a0(descriptor, 5);
                    readMask |= 32;
                    continue;
                }
                case 6: {
                    enableExecutionOptimizationsV3 = compositeDecoder.a0(descriptor, 6);
                    readMask |= 64;
                    continue;
                }
                case 7: {
                    enableExecutionOptimizationsV4 = compositeDecoder.a0(descriptor, 7);
                    readMask |= 128;
                    continue;
                }
                case 8: {
                    enableExecutionOptimizationsV5 = compositeDecoder.a0(descriptor, 8);
                    readMask |= 256;
                    continue;
                }
                case 9: {
                    enableExecutionOptimizationsV6 = compositeDecoder.a0(descriptor, 9);
                    readMask |= 512;
                    continue;
                }
                case 10: {
                    useNewPlayerAliveLogs = compositeDecoder.a0(descriptor, 10);
                    readMask |= 1024;
                    continue;
                }
                case 11: {
                    usePlayerBackgroundThreadInit = compositeDecoder.a0(descriptor, 11);
                    // Element 11 sets 1 << 11 = 2048 (0x800), the highest bit in use. A thirteenth
                    // flag would take 4096 (0x1000).
                    readMask |= 2048;
                    continue;
                }
                default: {
                    SerializerErrors.throwUnknownField(index);
                    // An index outside 0 to 11 goes to throwUnknownField. If that call returns,
                    // deserialize returns null and no InitFlags is built.
                    return null;
                }
            }
        }
        // The structure is closed only after the -1 end marker and before the result object is
        // assembled.
        compositeDecoder.c(descriptor);
        InitFlags initFlags = new InitFlags();
        // A flag whose bit is clear never appeared in the input and is stored as false. A flag
        // whose bit is set takes the decoded value. For example, readMask 0x5 sets only
        // blurHashOnOtherThread and disablePlayerAliveLogs from input.
        if ((readMask & 1) == 0) {
            initFlags.blurHashOnOtherThread = false;
        } else {
            initFlags.blurHashOnOtherThread = blurHashOnOtherThread;
        }
        if ((readMask & 2) == 0) {
            initFlags.useSurfaceControlComponent = false;
        } else {
            initFlags.useSurfaceControlComponent = useSurfaceControlComponent;
        }
        if ((readMask & 4) == 0) {
            initFlags.disablePlayerAliveLogs = false;
        } else {
            initFlags.disablePlayerAliveLogs = disablePlayerAliveLogs;
        }
        if ((readMask & 8) == 0) {
            initFlags.useApplicationThreadOnlyPlayer = false;
        } else {
            initFlags.useApplicationThreadOnlyPlayer = useApplicationThreadOnlyPlayer;
        }
        if ((readMask & 0x10) == 0) {
            initFlags.enableExecutionOptimizationsV1 = false;
        } else {
            initFlags.enableExecutionOptimizationsV1 = enableExecutionOptimizationsV1;
        }
        if ((readMask & 0x20) == 0) {
            initFlags.enableExecutionOptimizationsV2 = false;
        } else {
            initFlags.enableExecutionOptimizationsV2 = enableExecutionOptimizationsV2;
        }
        if ((readMask & 0x40) == 0) {
            initFlags.enableExecutionOptimizationsV3 = false;
        } else {
            initFlags.enableExecutionOptimizationsV3 = enableExecutionOptimizationsV3;
        }
        if ((readMask & 0x80) == 0) {
            initFlags.enableExecutionOptimizationsV4 = false;
        } else {
            initFlags.enableExecutionOptimizationsV4 = enableExecutionOptimizationsV4;
        }
        if ((readMask & 0x100) == 0) {
            initFlags.enableExecutionOptimizationsV5 = false;
        } else {
            initFlags.enableExecutionOptimizationsV5 = enableExecutionOptimizationsV5;
        }
        if ((readMask & 0x200) == 0) {
            initFlags.enableExecutionOptimizationsV6 = false;
        } else {
            initFlags.enableExecutionOptimizationsV6 = enableExecutionOptimizationsV6;
        }
        if ((readMask & 0x400) == 0) {
            initFlags.useNewPlayerAliveLogs = false;
        } else {
            initFlags.useNewPlayerAliveLogs = useNewPlayerAliveLogs;
        }
        // Both branches log once and return the same object. They differ only in the value stored
        // for the last flag.
        if ((readMask & 0x800) == 0) {
            initFlags.usePlayerBackgroundThreadInit = false;
            Logger6.log();
            return initFlags;
        }
        initFlags.usePlayerBackgroundThreadInit = usePlayerBackgroundThreadInit;
        Logger6.log();
        return initFlags;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // All fields are copied into locals before the encoder is opened.
        InitFlags initFlags = (InitFlags) object;
        boolean usePlayerBackgroundThreadInit = initFlags.usePlayerBackgroundThreadInit;
        boolean useNewPlayerAliveLogs = initFlags.useNewPlayerAliveLogs;
        boolean enableExecutionOptimizationsV6 = initFlags.enableExecutionOptimizationsV6;
        boolean enableExecutionOptimizationsV5 = initFlags.enableExecutionOptimizationsV5;
        boolean enableExecutionOptimizationsV4 = initFlags.enableExecutionOptimizationsV4;
        boolean enableExecutionOptimizationsV3 = initFlags.enableExecutionOptimizationsV3;
        boolean enableExecutionOptimizationsV2 = initFlags.enableExecutionOptimizationsV2;
        boolean enableExecutionOptimizationsV1 = initFlags.enableExecutionOptimizationsV1;
        boolean useApplicationThreadOnlyPlayer = initFlags.useApplicationThreadOnlyPlayer;
        boolean disablePlayerAliveLogs = initFlags.disablePlayerAliveLogs;
        boolean useSurfaceControlComponent = initFlags.useSurfaceControlComponent;
        boolean blurHashOnOtherThread = initFlags.blurHashOnOtherThread;
        SerialDescriptor descriptor = InitFlagsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.b(descriptor);
        // A true flag is always written. A false flag is written only when i0() returns true.
        // Because decoding turns an absent flag into false, an omitted false flag reads back
        // unchanged.
        if (compositeEncoder.i0() || blurHashOnOtherThread) {
            compositeEncoder.y(descriptor, 0, blurHashOnOtherThread);
        }
        if (compositeEncoder.i0() || useSurfaceControlComponent) {
            compositeEncoder.y(descriptor, 1, useSurfaceControlComponent);
        }
        if (compositeEncoder.i0() || disablePlayerAliveLogs) {
            compositeEncoder.y(descriptor, 2, disablePlayerAliveLogs);
        }
        if (compositeEncoder.i0() || useApplicationThreadOnlyPlayer) {
            compositeEncoder.y(descriptor, 3, useApplicationThreadOnlyPlayer);
        }
        if (compositeEncoder.i0() || enableExecutionOptimizationsV1) {
            compositeEncoder.y(descriptor, 4, enableExecutionOptimizationsV1);
        }
        if (compositeEncoder.i0() || enableExecutionOptimizationsV2) {
            compositeEncoder.y(descriptor, 5, enableExecutionOptimizationsV2);
        }
        if (compositeEncoder.i0() || enableExecutionOptimizationsV3) {
            compositeEncoder.y(descriptor, 6, enableExecutionOptimizationsV3);
        }
        if (compositeEncoder.i0() || enableExecutionOptimizationsV4) {
            compositeEncoder.y(descriptor, 7, enableExecutionOptimizationsV4);
        }
        if (compositeEncoder.i0() || enableExecutionOptimizationsV5) {
            compositeEncoder.y(descriptor, 8, enableExecutionOptimizationsV5);
        }
        if (compositeEncoder.i0() || enableExecutionOptimizationsV6) {
            compositeEncoder.y(descriptor, 9, enableExecutionOptimizationsV6);
        }
        if (compositeEncoder.i0() || useNewPlayerAliveLogs) {
            compositeEncoder.y(descriptor, 10, useNewPlayerAliveLogs);
        }
        if (compositeEncoder.i0() || usePlayerBackgroundThreadInit) {
            compositeEncoder.y(descriptor, 11, usePlayerBackgroundThreadInit);
        }
        compositeEncoder.c(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // InitFlags has no type parameters, so the shared empty array is returned.
        return UtilHelpers.EMPTY_SERIALIZERS;
    }
}
