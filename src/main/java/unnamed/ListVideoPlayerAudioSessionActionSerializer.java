/*
 * kotlinx.serialization serializer for ListVideoPlayerAudioSessionAction with two elements:
 * muteOtherApps, a boolean at index 0, and soundOnVariableName, a nullable string at index 1. One
 * descriptor is built in the static block and shared by serialize and deserialize. Decoding tracks
 * which indexes were seen in a bit mask and fails when either one is missing.
 */
package unnamed;

import com.yandex.lib.the.feed.flex.actionhandler.ListVideoPlayerAudioSessionAction;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ListVideoPlayerAudioSessionActionSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already assigned when the descriptor
     * is created with it.
     */
    public static final ListVideoPlayerAudioSessionActionSerializer INSTANCE = new ListVideoPlayerAudioSessionActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ListVideoPlayerAudioSessionAction", INSTANCE, 2);
        // false marks the element as not optional, which is why decoding demands both.
        pluginDescriptor.addElement("muteOtherApps", false);
        pluginDescriptor.addElement("soundOnVariableName", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indexes: boolean first, then nullable string.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        String controls = null;
        boolean z = false;
        boolean z2 = true;
        int i2 = 0;
        // Loops until decodeElementIndex returns -1, the end-of-structure marker.
        while (z2) {
            int index = c.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    z = c.decodeBooleanElement(serialDescriptor, 0);
                    // Bit 0 records index 0, and bit 1 records index 1.
                    i2 |= 1;
                } else if (index == 1) {
                    // The previous value is passed in as the old value for this element.
                    controls = c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, controls);
                    i2 |= 2;
                } else {
                    // Any other index goes to Assertions.unknownField, and decoding returns null.
                    Assertions.unknownField(index);
                    return null;
                }
            } else {
                z2 = false;
            }
        }
        c.endStructure(serialDescriptor);
        // Both fields are required.
        if (3 != (i2 & 3)) {
            // For example, input with only muteOtherApps leaves i2 = 1, and 1 & 3 is not 3. An
            // explicit null string still sets bit 1 and counts as present.
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor);
            throw null;
        }
        ListVideoPlayerAudioSessionAction listVideoPlayerAudioSessionAction = new ListVideoPlayerAudioSessionAction();
        listVideoPlayerAudioSessionAction.muteOtherApps = z;
        listVideoPlayerAudioSessionAction.soundOnVariableName = controls;
        Logger8.init();
        return listVideoPlayerAudioSessionAction;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ListVideoPlayerAudioSessionAction obj = (ListVideoPlayerAudioSessionAction) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        // Both elements are always written, including a null string.
        c.encodeBooleanElement(descriptor2, 0, obj.muteOtherApps);
        c.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, obj.soundOnVariableName);
        c.endStructure(descriptor2);
    }
}
