/*
 * Value holder for a periodic stall setting: two long durations, in milliseconds by their names,
 * and two flags for VOD and live playback. It gives field-by-field equality, a matching hash and a
 * text form.
 */
package unnamed;

public final class PeriodicStallConfig {
    public long intervalMs;
    public long durationMs;
    public boolean enableForVod;
    public boolean enableForLive;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PeriodicStallConfig)) {
            return false;
        }
        PeriodicStallConfig other = (PeriodicStallConfig)object;
        // Equality requires all four fields to match, checked in declaration order.
        if (this.intervalMs != other.intervalMs) {
            return false;
        }
        if (this.durationMs != other.durationMs) {
            return false;
        }
        if (this.enableForVod != other.enableForVod) {
            return false;
        }
        return this.enableForLive == other.enableForLive;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through HashUtils, so configs
        // that equals accepts hash alike.
        int n = Long.hashCode(this.intervalMs);
        n = HashUtils.mixBoolean(HashUtils.mix(n * 31, 31, this.durationMs), 31, this.enableForVod);
        return Boolean.hashCode(this.enableForLive) + n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PeriodicStallConfig(intervalMs=");
        stringBuilder.append(this.intervalMs);
        stringBuilder.append(", durationMs=");
        stringBuilder.append(this.durationMs);
        stringBuilder.append(", enableForVod=");
        stringBuilder.append(this.enableForVod);
        stringBuilder.append(", enableForLive=");
        // The builder already holds every field label; appendBooleanAndBuild adds the last flag
        // and the closing text.
        return CommonUtils5.appendBooleanAndBuild(stringBuilder, this.enableForLive, ")");
    }
}
