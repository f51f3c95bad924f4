/*
 * A serializable function-key background made of a gradient from a start colour to an end colour,
 * each held as a long, with value equality on both colours.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.SerialName("FuncKeyBackgroundGradientColor")
@kotlinx.serialization.Serializable
public final class FuncKeyBackgroundGradientColor extends FuncKeyBackground {

    public long startColor;
    public long endColor;

    public static final FuncKeyBackgroundGradientColorCompanion Companion = new FuncKeyBackgroundGradientColorCompanion();
    /**
     * Holds one contextual serializer for each colour field, each falling back to the plain long
     * serializer, listed in declaration order: start, then end.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]), new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};

    /**
     * The no-argument constructor leaves both colours at 0.
     */
    public FuncKeyBackgroundGradientColor() {
    }

    public FuncKeyBackgroundGradientColor(long j, long j2) {
        this.startColor = j;
        this.endColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuncKeyBackgroundGradientColor)) {
            return false;
        }
        FuncKeyBackgroundGradientColor qpsBackgroundGradientColor = (FuncKeyBackgroundGradientColor) obj;
        if (this.startColor != qpsBackgroundGradientColor.startColor) {
            return false;
        }
        return this.endColor == qpsBackgroundGradientColor.endColor;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the start hash plus the end hash, built from the same two fields
        // equals compares. Example: start 1 and end 2 give 31 + 2 = 33.
        return Long.hashCode(this.endColor) + (Long.hashCode(this.startColor) * 31);
    }
}
