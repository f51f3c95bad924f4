/*
 * Holds a two-color gradient, a start and an end color, each as a long, and serializes it under
 * its own serial name. Equality and the hash both use only these two fields, so two instances that
 * are equal also hash alike.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("SpaceKeyPressedBackgroundGradientColor")
public final class SpaceKeyPressedBackgroundGradientColor extends GradientColorBase {

    public static final GradientColorPair2Companion Companion = new GradientColorPair2Companion();

    public long startColor;

    public long endColor;

    public static final KSerializer[] childSerializers;

    /**
     * Keeps the colors exactly as given, with no range check on either long.
     */
    public SpaceKeyPressedBackgroundGradientColor(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * Leaves both colors at 0.
     */
    public SpaceKeyPressedBackgroundGradientColor() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpaceKeyPressedBackgroundGradientColor)) {
            return false;
        } else {
            long start = this.startColor;
            SpaceKeyPressedBackgroundGradientColor that = (SpaceKeyPressedBackgroundGradientColor) other;
            // Both colors must match in place: an instance with start and end swapped is not equal
            // to this one.
            if (start == that.startColor && this.endColor == that.endColor) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = java.lang.Long.hashCode(this.startColor);
        // With hashes h1 for startColor and h2 for endColor the result is 31*h1 + h2, so swapping
        // the colors usually changes the hash.
        return result * 31 + java.lang.Long.hashCode(this.endColor);
    }

    static {
        // One long serializer for each color field.
        childSerializers = new KSerializer[]{
            (KSerializer)(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])),
            (KSerializer)(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]))};
    }
}
