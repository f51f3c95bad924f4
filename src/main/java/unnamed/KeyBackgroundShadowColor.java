/*
 * Serializable wrapper around one long value. It is compared and hashed by that value alone and
 * prints as KeyBackgroundShadowColor(value=...).
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class KeyBackgroundShadowColor {

    public static final ShadowColorCompanion Companion = new ShadowColorCompanion();

    /**
     * The only child serializer is contextual for long and falls back to LongSerializer when no
     * contextual serializer is registered.
     */
    public static final KSerializer[] $childSerializers = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};

    public long value;

    /**
     * Builds a new instance on every call, so equal inputs give objects that are equal but
     * distinct.
     */
    public static final KeyBackgroundShadowColor of(long value) {
        KeyBackgroundShadowColor color = new KeyBackgroundShadowColor();
        color.value = value;
        Logger6.mark();
        return color;
    }

    @Override
    public final boolean equals(Object obj) {
        long value = this.value;
        return (obj instanceof KeyBackgroundShadowColor) && value == ((KeyBackgroundShadowColor) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(this.value, "KeyBackgroundShadowColor(value=", ")");
    }
}
