/*
 * A serializable holder for a single long, with equality, hash and string form all based on that
 * value. The static array holds one contextual serializer for the long field, which falls back to
 * the standard long serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class SpaceKeyIconsColor {
    public static final SpaceKeyIconsColorCompanion Companion;
    public static final KSerializer[] serializers;
    public long value;

    @Override
    public final boolean equals(Object other) {
        long value = this.value;
        if (other instanceof SpaceKeyIconsColor) {
            SpaceKeyIconsColor that = (SpaceKeyIconsColor) other;
            return value == that.value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so it agrees with equals on value.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(this.value, "SpaceKeyIconsColor(value=", ")");
    }


    static {
        Companion = new SpaceKeyIconsColorCompanion();
        KSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        serializers = new KSerializer[]{(KSerializer) (new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), longSerializer, new KSerializer[0]))};
    }

}
