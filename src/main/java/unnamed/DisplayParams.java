/*
 * Immutable value holding stream positions, duration, frame and sample rates, optional color info
 * and optional gain values, with field-by-field equality and a matching hash.
 */
package unnamed;

import java.util.Arrays;

public final class DisplayParams {
    public final long sampleRate;
    public final long frameRate;
    public final long startPositionUs;
    public final long endPositionUs;
    public final long durationUs;
    public final androidx.media3.common.ColorInfo colorInfo;
    public final float[] gainValues;

    public DisplayParams(long startPositionUs, long endPositionUs, long durationUs, long frameRate, long sampleRate, androidx.media3.common.ColorInfo colorInfo, float[] gainValues) {
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.frameRate = frameRate;
        this.sampleRate = sampleRate;
        this.gainValues = gainValues;
        this.colorInfo = colorInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            DisplayParams other = null;
            if(object == null) {
                return false;
            }
            // Requires the exact class, so subclasses are never equal to it.
            if(DisplayParams.class == object.getClass()) {
                other = (DisplayParams)object;
            }
            // Duration and frame rate are compared through boxed areEqual, and the other longs are
            // compared directly.
            if(other == null || this.startPositionUs != other.startPositionUs || this.endPositionUs != other.endPositionUs || this.sampleRate != other.sampleRate || !kotlin.jvm.internal.Intrinsics.areEqual(this.durationUs, other.durationUs) || !kotlin.jvm.internal.Intrinsics.areEqual(this.frameRate, other.frameRate)) {
                return false;
            }
            float[] otherGains = other.gainValues;
            // Two null gain arrays are equal. One null and one non-null are unequal, and otherwise
            // Arrays.equals compares the contents.
            if((this.gainValues == null ? otherGains == null : otherGains != null && Arrays.equals(this.gainValues, otherGains))) {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.colorInfo, other.colorInfo);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from startPositionUs times 31, then folds in end position, sample rate, duration
        // and frame rate in that order, each with multiplier 31 through HashUtils.mixLong.
        int hash = HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(Long.hashCode(this.startPositionUs) * 0x1F, 0x1F, this.endPositionUs), 0x1F, this.sampleRate), 0x1F, this.durationUs), 0x1F, this.frameRate);
        float[] gains = this.gainValues;
        // A null gain array contributes 0, which matches equals, where null gains are equal.
        return this.colorInfo.hashCode() + (hash + (gains == null ? 0 : Arrays.hashCode(gains))) * 0x1F;
    }
}
