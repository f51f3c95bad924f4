/*
 * Serializable value holder for one long. Equality, hash and text form all depend only on that
 * long.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class TumblerViewShadowColor {
    public static final ShadowColorCompanion Companion = new ShadowColorCompanion();
    public static final KSerializer[] childSerializers;
    public long value;

    static {
        // The one contextual entry for Long falls back to LongSerializer when no contextual
        // serializer is registered for it.
        childSerializers = new KSerializer[]{new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.value;
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof TumblerViewShadowColor)) {
            return false;
        }
        TumblerViewShadowColor other = (TumblerViewShadowColor) obj;
        if (j != other.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, which matches equals on value.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapLong(this.value, "TumblerViewShadowColor(value=", ")");
    }
}
