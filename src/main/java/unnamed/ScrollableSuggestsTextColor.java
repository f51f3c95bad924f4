/*
 * A serializable wrapper around one long value, with equality, hashing and string form all based
 * on that value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class ScrollableSuggestsTextColor {
    public static final KSerializer[] $childSerializers;
    public static final LongValueCompanion Companion;
    public long value;

    static {
        LongValueCompanion longValueCompanion = new LongValueCompanion();
        Companion = longValueCompanion;
        // The long field's child serializer is contextual and falls back to the built-in
        // LongSerializer when no contextual serializer is registered.
        KSerializer inlineSerializer = new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]);
        $childSerializers = new KSerializer[]{inlineSerializer};
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.value;
        // Equal only to another instance holding the same long.
        return (obj instanceof ScrollableSuggestsTextColor) && j == ((ScrollableSuggestsTextColor) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashes like the boxed long, so equal values give equal hashes.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(this.value, "ScrollableSuggestsTextColor(value=", ")");
    }
}
