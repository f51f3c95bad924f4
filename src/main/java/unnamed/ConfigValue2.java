/*
 * Value object holding two long timings and a flag set. Equality, hashing and the text form all
 * cover the three fields.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue2 {
    public long delta;
    public long maxAllowedDelay;
    public Set flags;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue2) {
            ConfigValue2 variationConfigValue = (ConfigValue2) o;
            // this.flags is dereferenced here and in hashCode, so it must be non-null. A null
            // flags on the other object only makes equals return false.
            if (this.delta == variationConfigValue.delta && this.maxAllowedDelay == variationConfigValue.maxAllowedDelay && this.flags.equals(variationConfigValue.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        // Each long is folded to an int by XOR of its halves, then combined with the 1000003
        // multipliers in the same field order that equals checks, so equal values hash alike.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
