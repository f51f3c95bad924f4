/*
 * Converts InitFlags, a model of twelve boolean switches, to and from any kotlinx.serialization
 * format. One descriptor, built in the static block, fixes the element order, and
 * childSerializers, deserialize and serialize all depend on it: index n names the same flag
 * everywhere. Decoding accepts elements in any order, records in a bit mask which ones arrived,
 * and stores false for each missing flag. Encoding writes flags by index and skips false ones
 * unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class InitFlagsSerializer
implements GeneratedSerializer {
    /**
     * Stateless shared instance. It is created before the descriptor because the descriptor
     * constructor receives it as its generated-serializer argument.
     */
    public static final InitFlagsSerializer INSTANCE;
    /**
     * Built once in the static initializer. Every method passes this same object to the encoder or
     * decoder so element indices agree on both sides.
     */
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new InitFlagsSerializer();
        // The count of 12 must equal the number of addElement calls below, the length of the
        // childSerializers array and the highest index handled in deserialize plus one. Changing
        // one without the others misaligns the indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.yandex.video.m3.list_player_manager.model.InitFlags", INSTANCE, 12);
        // The true argument marks each element optional, so input may omit it; that is why
        // deserialize has to supply false for flags it never sees. Call order fixes the indices:
        // this element is index 0 and the last one added is index 11.
        pluginGeneratedSerialDescriptor.addElement("blurHashOnOtherThread", true);
        pluginGeneratedSerialDescriptor.addElement("useSurfaceControlComponent", true);
        pluginGeneratedSerialDescriptor.addElement("disablePlayerAliveLogs", true);
        pluginGeneratedSerialDescriptor.addElement("useApplicationThreadOnlyPlayer", true);
        pluginGeneratedSerialDescriptor.addElement("enableExecutionOptimizationsV1", true);
        pluginGeneratedSerialDescriptor.addElement("enableExecutionOptimizationsV2", true);
        pluginGeneratedSerialDescriptor.addElement("enableExecutionOptimizationsV3", true);
        pluginGeneratedSerialDescriptor.addElement("enableExecutionOptimizationsV4", true);
        pluginGeneratedSerialDescriptor.addElement("enableExecutionOptimizationsV5", true);
        pluginGeneratedSerialDescriptor.addElement("enableExecutionOptimizationsV6", true);
        pluginGeneratedSerialDescriptor.addElement("useNewPlayerAliveLogs", true);
        pluginGeneratedSerialDescriptor.addElement("usePlayerBackgroundThreadInit", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Exactly twelve entries in descriptor order; entry n tells the format how element n is
        // encoded.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = InitFlagsSerializer.descriptor;
        // Opens the structure for reading element indices; it is closed by endStructure once the
        // loop finishes.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Stays 1 while elements remain and drops to 0 when the decoder reports the end.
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
            // The decoder yields the next element present in the input, in the format's own order,
            // so flags can arrive in any sequence or not at all.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the library's end-of-structure value, DECODE_DONE; clearing the loop flag
                // lets continue exit the while.
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    blurHashOnOtherThread = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    // Each case stores the value and sets bit n for index n. For example, input
                    // containing only indices 0 and 11 leaves readMask as 1 | 2048 = 2049.
                    readMask |= 1;
                    continue;
                }
                case 1: {
                    useSurfaceControlComponent = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    // If a format repeats an element, the later value replaces the earlier one and
                    // the bit is simply set again.
                    readMask |= 2;
                    continue;
                }
                case 2: {
                    disablePlayerAliveLogs = compositeDecoder.decodeBooleanElement(descriptor, 2);
                    readMask |= 4;
                    continue;
                }
                case 3: {
                    useApplicationThreadOnlyPlayer = compositeDecoder.decodeBooleanElement(descriptor, 3);
                    readMask |= 8;
                    continue;
                }
                case 4: {
                    enableExecutionOptimizationsV1 = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    // Index 4 sets bit 4, value 16 (1 shifted left by 4); each later index doubles
                    // the value up to 2048 for index 11.
                    readMask |= 16;
                    continue;
                }
                case 5: {
                    enableExecutionOptimizationsV2 = compositeDecoder.decodeBooleanElement(descriptor, 5);
                    readMask |= 32;
                    continue;
                }
                case 6: {
                    enableExecutionOptimizationsV3 = compositeDecoder.decodeBooleanElement(descriptor, 6);
                    readMask |= 64;
                    continue;
                }
                case 7: {
                    enableExecutionOptimizationsV4 = compositeDecoder.decodeBooleanElement(descriptor, 7);
                    readMask |= 128;
                    continue;
                }
                case 8: {
                    enableExecutionOptimizationsV5 = compositeDecoder.decodeBooleanElement(descriptor, 8);
                    readMask |= 256;
                    continue;
                }
                case 9: {
                    enableExecutionOptimizationsV6 = compositeDecoder.decodeBooleanElement(descriptor, 9);
                    readMask |= 512;
                    continue;
                }
                case 10: {
                    useNewPlayerAliveLogs = compositeDecoder.decodeBooleanElement(descriptor, 10);
                    readMask |= 1024;
                    continue;
                }
                case 11: {
                    usePlayerBackgroundThreadInit = compositeDecoder.decodeBooleanElement(descriptor, 11);
                    readMask |= 2048;
                    continue;
                }
                default: {
                    // Any index outside 0 to 11 goes to ErrorReporter3.throwUnknownField. The null
                    // return only runs if that call returns normally, and then endStructure is
                    // never called.
                    ErrorReporter3.throwUnknownField(index);
                    return null;
                }
            }
        }
        // Runs only after the loop exits on -1, closing the structure opened above.
        compositeDecoder.endStructure(descriptor);
        // The object is built only after all input is consumed, because flags can arrive in any
        // order.
        InitFlags initFlags = new InitFlags();
        // A clear bit means the element was absent and the flag gets false; a set bit copies the
        // decoded value. With readMask 2049, flags 0 and 11 get decoded values and the other ten
        // become false.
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
        // From here the masks are written in hex, running from 0x10 (16) for index 4 up to 0x800
        // (2048) for index 11.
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
        // Both branches for the last flag log and return the finished object, and both run only
        // after the other eleven flags are assigned.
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
        // The cast throws ClassCastException for any argument that is not an InitFlags.
        InitFlags initFlags = (InitFlags) object;
        // All twelve flags are read into locals before the structure is opened.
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
        // Must be matched by endStructure below; every element write in between uses this
        // descriptor and the index order from the static block.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A true flag is always written. A false flag is written only when
        // shouldEncodeElementDefault returns true.
        // Because decoding turns an absent flag into false, an omitted false flag reads back
        // unchanged.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || blurHashOnOtherThread) {
            // Example: with blurHashOnOtherThread false and an encoder that does not ask for
            // defaults, index 0 is skipped. On decoding, bit 0 (value 1) stays clear and the flag
            // comes back false.
            compositeEncoder.encodeBooleanElement(descriptor, 0, blurHashOnOtherThread);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || useSurfaceControlComponent) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, useSurfaceControlComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || disablePlayerAliveLogs) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, disablePlayerAliveLogs);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || useApplicationThreadOnlyPlayer) {
            compositeEncoder.encodeBooleanElement(descriptor, 3, useApplicationThreadOnlyPlayer);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || enableExecutionOptimizationsV1) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, enableExecutionOptimizationsV1);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || enableExecutionOptimizationsV2) {
            compositeEncoder.encodeBooleanElement(descriptor, 5, enableExecutionOptimizationsV2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || enableExecutionOptimizationsV3) {
            compositeEncoder.encodeBooleanElement(descriptor, 6, enableExecutionOptimizationsV3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || enableExecutionOptimizationsV4) {
            compositeEncoder.encodeBooleanElement(descriptor, 7, enableExecutionOptimizationsV4);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || enableExecutionOptimizationsV5) {
            compositeEncoder.encodeBooleanElement(descriptor, 8, enableExecutionOptimizationsV5);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || enableExecutionOptimizationsV6) {
            compositeEncoder.encodeBooleanElement(descriptor, 9, enableExecutionOptimizationsV6);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || useNewPlayerAliveLogs) {
            compositeEncoder.encodeBooleanElement(descriptor, 10, useNewPlayerAliveLogs);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || usePlayerBackgroundThreadInit) {
            compositeEncoder.encodeBooleanElement(descriptor, 11, usePlayerBackgroundThreadInit);
        }
        // Closes the structure after index 11, the last element.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // InitFlags takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
