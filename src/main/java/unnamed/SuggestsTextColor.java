/*
 * Serializable wrapper around one long value, with equality, hash code and text form all based
 * only on that value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class SuggestsTextColor
{
    public static final SuggestsTextColorCompanion Companion;
    public static final KSerializer[] serializers;
    public long value;
    
    static {
        Companion = new SuggestsTextColorCompanion();
        // value is serialized contextually as a long, with LongSerializer used when no contextual
        // serializer is registered.
        serializers = new KSerializer[] { new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]) };
    }
    
    @Override
    public final boolean equals(final Object o) {
        long value = this.value;
        // Two instances are equal exactly when their values match; null or any other type gives
        // false.
        return o instanceof SuggestsTextColor && value == ((SuggestsTextColor)o).value;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return StringConcat.wrapLong(this.value, "SuggestsTextColor(value=", ")");
    }
}
