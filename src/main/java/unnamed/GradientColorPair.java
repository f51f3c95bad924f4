/*
 * Holds a two-color gradient as two long color values, serialized under the name
 * "KeyBackgroundGradientColor". Equality and hashing depend only on the two colors. The static
 * serializer array holds one contextual serializer for each color field.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.SerialName("KeyBackgroundGradientColor")
@kotlinx.serialization.Serializable
public final class GradientColorPair extends GradientColorBase {
    public static final GradientColorPairCompanion Companion = new GradientColorPairCompanion();
    public static final KSerializer[] childSerializers;

    static {
        KClass longClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class);
        kotlinx.serialization.internal.LongSerializer serializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        // Each field gets a ContextualSerializer for long, which uses the serializer registered in
        // the serialization module when there is one and falls back to LongSerializer otherwise.
        // The order is start color, then end color.
        childSerializers = new KSerializer[]{new kotlinx.serialization.ContextualSerializer(longClass, serializer, new KSerializer[0]), new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), serializer, new KSerializer[0])};
    }

    public long startColor;

    public long endColor;

    /**
     * Both colors stay 0 until they are set.
     */
    public GradientColorPair() {
    }

    public GradientColorPair(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradientColorPair)) {
            return false;
        }
        GradientColorPair gradientColorPair = (GradientColorPair) other;
        return this.startColor == gradientColorPair.startColor && this.endColor == gradientColorPair.endColor;
    }

    @Override
    public final int hashCode() {
        // Example: start 1 and end 2 give 2 + 1 * 31 = 33, so swapping the two colors changes the
        // hash.
        return Long.hashCode(this.endColor) + (Long.hashCode(this.startColor) * 31);
    }
}
