/*
 * Serializable value type wrapping one long. Equality, hashing and toString all use only that
 * value, so two instances with the same long are equal and hash alike.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class TumblerUncheckedCircleColor {
    public static final LongValueCompanion Companion = new LongValueCompanion();
    /**
     * The long field's serializer is contextual and falls back to LongSerializer when no
     * contextual serializer is registered.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.ContextualSerializer(ClassRefs.kotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;

    @Override
    public final boolean equals(Object obj) {
        long value = this.value;
        return (obj instanceof TumblerUncheckedCircleColor) && value == ((TumblerUncheckedCircleColor) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For value 5 this yields "TumblerViewUncheckedCircleColor(value=5)".
        return StringConcat.wrapLong(this.value, "TumblerViewUncheckedCircleColor(value=", ")");
    }
}
