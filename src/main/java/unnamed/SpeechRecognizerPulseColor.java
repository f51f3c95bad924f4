/*
 * A serializable wrapper around one long color value, with equality, hash and text based on that
 * value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class SpeechRecognizerPulseColor {

    public static final PulseColorCompanion Companion = new PulseColorCompanion();
    /**
     * Holds a single contextual serializer for long, which falls back to the plain long serializer
     * when no contextual one is registered.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;

    @Override
    public final boolean equals(Object other) {
        long l1 = this.value;
        // Equality compares only the type and the value, and the instance check also rules out
        // null.
        return other instanceof SpeechRecognizerPulseColor && l1 == ((SpeechRecognizerPulseColor) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(this.value, "SpeechRecognizerPulseColor(value=", ")");
    }
}
