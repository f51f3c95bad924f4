/*
 * Serializable wrapper around a single long value, compared and hashed by that value alone.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class EditorPanelSelectedBackgroundColor {
    public static final LongValueCompanion Companion = new LongValueCompanion();
    /**
     * The single child serializer is contextual for long and falls back to LongSerializer when no
     * contextual one is registered.
     */
    public static final KSerializer[] childSerializers = {
        new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])
    };

    public long value;

    @Override
    public final boolean equals(Object other) {
        long value = this.value;
        // Because the class is final, equality requires this exact class and an identical long
        // value.
        return other instanceof EditorPanelSelectedBackgroundColor
            && value == ((EditorPanelSelectedBackgroundColor) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(this.value, "EditorPanelSelectedBackgroundColor(value=", ")");
    }
}
