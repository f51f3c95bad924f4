/*
 * Serializable pair of a long timestamp and a float value, compared by value. Both fields are
 * public and mutable.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class TimestampedValue2 {
    public static final TimestampedValueCompanion Companion = new TimestampedValueCompanion();
    /**
     * The timestamp slot uses a contextual serializer with LongSerializer as its fallback. The
     * null value slot leaves the float field to its default serializer.
     */
    public static final KSerializer[] serializers = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]), null};
    public long timestamp;
    public float value;

    public TimestampedValue2(long timestamp, float value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampedValue2)) {
            return false;
        }
        TimestampedValue2 timestampedValue2 = (TimestampedValue2) obj;
        // Float.compare makes NaN equal NaN and treats 0.0f and -0.0f as different.
        return this.timestamp == timestampedValue2.timestamp && Float.compare(this.value, timestampedValue2.value) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: timestamp 1 and value 0.0f give 0 + 1 * 31 = 31.
        return Float.hashCode(this.value) + (Long.hashCode(this.timestamp) * 31);
    }

    /**
     * Leaves timestamp at 0 and value at 0.0f.
     */
    public TimestampedValue2() {
    }
}
