/*
 * Serializable holder for one long, whose equality, hash and text form depend only on that value,
 * so two instances holding the same number are equal.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class TumblerViewUncheckedColor {
    public static final KSerializer[] $childSerializers;
    public static final LongValueCompanion Companion;
    /**
     * Mutable, yet equals and hashCode read it, so it must not change while the object is a key in
     * a hash-based collection.
     */
    public long value;

    static {
        Companion = new LongValueCompanion();
        // The one child serializer is contextual for Long and falls back to the built-in long
        // serializer when the serializers module supplies none.
        $childSerializers = new KSerializer[]{new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TumblerViewUncheckedColor)) {
            return false;
        }
        return this.value == ((TumblerViewUncheckedColor) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(this.value, "TumblerViewUncheckedColor(value=", ")");
    }
}
