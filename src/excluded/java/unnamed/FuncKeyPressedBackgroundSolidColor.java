/*
 * Serializable value type holding a single long color, registered under the serial name
 * "FuncKeyPressedBackgroundSolidColor" and extending Constants4. Equality and hashing depend only
 * on color, so two instances with the same long are interchangeable as map keys.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.internal.LongSerializer;

@SerialName("FuncKeyPressedBackgroundSolidColor")
@kotlinx.serialization.Serializable
public final class FuncKeyPressedBackgroundSolidColor extends Constants4 {
    public static final FuncKeyCompanion Companion = new FuncKeyCompanion();
    public static final KSerializer[] childSerializers;
    public long color;

    static {
        // One serializer for the single color property: a contextual serializer for Long that
        // falls back to LongSerializer when no contextual one is registered.
        childSerializers = new KSerializer[]{new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE, new KSerializer[0])};
    }

    public FuncKeyPressedBackgroundSolidColor(long color) {
        this.color = color;
    }

    /**
     * Leaves color at its default of 0.
     */
    public FuncKeyPressedBackgroundSolidColor() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuncKeyPressedBackgroundSolidColor)) {
            return false;
        }
        // Only color is compared; state inherited from Constants4 is ignored.
        return this.color == ((FuncKeyPressedBackgroundSolidColor) other).color;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }
}
