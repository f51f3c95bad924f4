/*
 * Serializable wrapper around a single long, whose equality and hash code depend on that value
 * alone.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class StickerViewDividerColor {
    public static final LongValueCompanion Companion = new LongValueCompanion();
    /**
     * A contextual serializer for long that falls back to LongSerializer when the serialization
     * module registers none.
     */
    public static final KSerializer[] childSerializers = {
            new kotlinx.serialization.ContextualSerializer(ClassRefs.kotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])
    };
    /**
     * value is mutable and drives hashCode. Changing it while the object is in a hash-based
     * collection leaves the object filed under its old hash.
     */
    public long value;

    @Override
    public boolean equals(Object other) {
        long current = this.value;
        if (other instanceof StickerViewDividerColor) {
            return current == ((StickerViewDividerColor) other).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return StringConcat.wrapLong(value, "StickerViewDividerColor(value=", ")");
    }
}
