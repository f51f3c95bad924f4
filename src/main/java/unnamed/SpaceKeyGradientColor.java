/*
 * Serializable two-stop gradient, with start and end colors stored as longs and a serial name of
 * SpaceKeyBackgroundGradientColor. Equality and hashing use both colors. The no-argument
 * constructor leaves both colors at zero.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.SerialName("SpaceKeyBackgroundGradientColor")
@kotlinx.serialization.Serializable
public final class SpaceKeyGradientColor extends ValueSerializers {
    public static final SpaceKeyGradientColorCompanion Companion = new SpaceKeyGradientColorCompanion();
    /**
     * One entry per property, in declaration order: each is a contextual Long serializer that
     * falls back to the built-in LongSerializer when no contextual serializer is registered.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]), new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long startColor;
    public long endColor;

    public SpaceKeyGradientColor(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceKeyGradientColor)) {
            return false;
        }
        SpaceKeyGradientColor colorVar = (SpaceKeyGradientColor) obj;
        // Start colors are compared first, so two instances with the same end color are still
        // unequal if their start colors differ.
        if (this.startColor != colorVar.startColor) {
            return false;
        }
        return this.endColor == colorVar.endColor;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the start hash plus the end hash; for example, start 1 and end 2
        // give 31 + 2 = 33.
        return Long.hashCode(this.endColor) + (Long.hashCode(this.startColor) * 31);
    }

    public SpaceKeyGradientColor() {
    }
}
