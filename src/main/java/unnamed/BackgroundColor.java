/*
 * Serializable wrapper for a single long value with value-based equality. equals accepts only
 * another BackgroundColor with the same value, hashCode is Long.hashCode of it, and toString gives
 * BackgroundColor(value=...).
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class BackgroundColor {
    public static final LongValueCompanion Companion = new LongValueCompanion();
    /**
     * The long value has a contextual serializer that falls back to LongSerializer.
     */
    public static final KSerializer[] SERIALIZERS = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};

    public long value;

    @Override
    public final boolean equals(Object obj) {
        long current = this.value;
        return (obj instanceof BackgroundColor) && current == ((BackgroundColor) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(this.value, "BackgroundColor(value=", ")");
    }
}
