/*
 * Serializable wrapper around one long value, compared, hashed and printed by that value. Its
 * serializer table uses a contextual serializer for long that falls back to the built-in
 * LongSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class EmptyRequestTextColor {
    public long value;
    public static final LongValueCompanion Companion;
    public static final KSerializer[] serializers;

    @Override
    public final boolean equals(Object object) {
        long value = this.value;
        boolean result;
        // Two instances are equal only when both are this type and hold the same long; for
        // example, 7 and 7 are equal, while 7 and 8 are not.
        if (object instanceof EmptyRequestTextColor && value == ((EmptyRequestTextColor) object).value) result = true;
        else result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(value, "EmptyRequestTextColor(value=", ")");
    }

    static {
        LongValueCompanion companion = new LongValueCompanion();
        Companion = companion;
        serializers = new KSerializer[]{new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    }
}
