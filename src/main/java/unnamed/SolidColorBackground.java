/*
 * Serializable function-key background, under the serial name "FuncKeyBackgroundSolidColor", that
 * holds one long colour. Equality and hashCode depend only on that colour.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.SerialName("FuncKeyBackgroundSolidColor")
@kotlinx.serialization.Serializable
public final class SolidColorBackground extends FuncKeyBackground {

    public static final ColorCompanion Companion = new ColorCompanion();

    /**
     * The colour uses a contextual serializer for Long. A serializer registered in the
     * serialization module takes precedence; otherwise LongSerializer is used.
     */
    public static final KSerializer[] DESCRIPTOR_SERIALIZERS = {
            new kotlinx.serialization.ContextualSerializer(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class),
                    kotlinx.serialization.internal.LongSerializer.INSTANCE,
                    new KSerializer[0]
            )
    };

    public long color;

    public SolidColorBackground(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SolidColorBackground)) {
            return false;
        }
        SolidColorBackground other = (SolidColorBackground) o;
        // Two backgrounds are equal exactly when their colours match, which keeps this consistent
        // with hashCode.
        return color == other.color;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(color);
    }

    /**
     * Leaves color at 0.
     */
    public SolidColorBackground() {}
}
