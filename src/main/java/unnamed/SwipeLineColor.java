/*
 * Serializable wrapper around a single long value, compared and hashed by that value alone.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class SwipeLineColor {
    public static final LongValueCompanion Companion = new LongValueCompanion();
    /**
     * Contextual serializer for long that falls back to LongSerializer when no contextual
     * serializer is registered.
     */
    public static final KSerializer[] SERIALIZERS = {new kotlinx.serialization.ContextualSerializer(ClassRefs.of(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SwipeLineColor) && this.value == ((SwipeLineColor) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Produces text such as SwipeLineColor(value=5).
        return StringConcat.wrapLong(this.value, "SwipeLineColor(value=", ")");
    }
}
