/*
 * Wraps one float volume; equality, hash and text all come from value.
 */
package unnamed;

/** A player volume, compared by its value. */
public final class VolumeLevel {
    public final float value;

    public VolumeLevel(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching Float.hashCode.
        return other instanceof VolumeLevel && Float.compare(((VolumeLevel) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "VolumeLevel(value=" + this.value + ")";
    }
}
