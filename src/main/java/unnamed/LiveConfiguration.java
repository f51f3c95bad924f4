/*
 * Immutable value of three microsecond times and two float limits, compared and hashed field by
 * field.
 */
package unnamed;

public final class LiveConfiguration implements Marker13 {
    /**
     * Every time field is Long.MIN_VALUE + 1 and both limits are -Float.MAX_VALUE, marking all
     * fields as not set.
     */
    public static final LiveConfiguration UNSET = new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);

    public final long startTimeUs;
    public final long endTimeUs;
    public final long durationUs;
    public final float minLimit;
    public final float maxLimit;

    public LiveConfiguration(long startTimeUs, long endTimeUs, long durationUs, float minLimit, float maxLimit) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.durationUs = durationUs;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LiveConfiguration)) {
            return false;
        }
        LiveConfiguration other = (LiveConfiguration) object;
        // Floats are compared with ==, so 0.0f and -0.0f count as equal.
        return startTimeUs == other.startTimeUs && endTimeUs == other.endTimeUs && durationUs == other.durationUs && minLimit == other.minLimit && maxLimit == other.maxLimit;
    }

    @Override
    public final int hashCode() {
        long s = startTimeUs;
        long e = endTimeUs;
        long d = durationUs;
        // Folds the fields in declaration order with multiplier 31, each long as its high and low
        // halves XORed. A zero float adds 0, so 0.0f and -0.0f, which compare equal above, also
        // hash the same.
        int result = 31 * ((31 * ((31 * (((int) (s ^ (s >>> 32))) * 31 + (int) (e ^ (e >>> 32)))) + (int) (d ^ (d >>> 32)))) + (minLimit != 0.0f ? Float.floatToIntBits(minLimit) : 0));
        float max = maxLimit;
        return result + (max != 0.0f ? Float.floatToIntBits(max) : 0);
    }
}
