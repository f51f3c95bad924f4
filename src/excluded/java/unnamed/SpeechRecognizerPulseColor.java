package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A wrapper around a long value. Equality and hash use only value.
 */
@SerializableModel
public final class SpeechRecognizerPulseColor {

    public static final PulseColorCompanion Companion = new PulseColorCompanion();
    /**
     * The serializer table has one entry, which describes a long value.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new SerializerDescriptor(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), LongValueSerializer.INSTANCE, new KSerializer[0])};
    public long value;

    @Override
    public final boolean equals(Object other) {
        long l1 = this.value;
        return other instanceof SpeechRecognizerPulseColor && l1 == ((SpeechRecognizerPulseColor) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.value, "SpeechRecognizerPulseColor(value=", ")");
    }
}
