/*
 * Serializable value class around a long, with equality, hashing and toString based only on that
 * value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class NavigationClipboardTabTitleColor {
    public static final NavigationClipboardTabTitleColorCompanion Companion = new NavigationClipboardTabTitleColorCompanion();
    /**
     * The single field uses a contextual serializer for long that falls back to LongSerializer
     * when the serializers module registers none.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;

    @Override
    public final boolean equals(Object o) {
        long value = this.value;
        // Instances of other classes, null included, are never equal.
        return o instanceof NavigationClipboardTabTitleColor && value == ((NavigationClipboardTabTitleColor) o).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(value, "NavigationClipboardTabTitleColor(value=", ")");
    }
}
