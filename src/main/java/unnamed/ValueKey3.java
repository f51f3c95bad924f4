/*
 * Value object made of an elapsed time, a timestamp, a touch radius and two flags, with equality
 * and hashing over all five fields.
 */
package unnamed;

public final class ValueKey3 {
    public final long elapsedTimeMillis;
    public final float showTouchesRadiusPx;
    public final boolean showTouches;
    public final long timestampMillis;
    public final boolean videoRecordingEnabled;

    /**
     * The arguments come in a different order from the fields: the float first, then elapsed time,
     * timestamp, showTouches and videoRecordingEnabled.
     */
    public ValueKey3(float f, long j, long j2, boolean z, boolean z2) {
        this.elapsedTimeMillis = j;
        this.showTouchesRadiusPx = f;
        this.showTouches = z;
        this.timestampMillis = j2;
        this.videoRecordingEnabled = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueKey3)) {
            return false;
        }
        ValueKey3 valueKey3 = (ValueKey3) obj;
        long otherElapsedTimeMillis = valueKey3.elapsedTimeMillis;
        ColorCompanion companion = ColorValue.INSTANCE;
        // Times are compared through TimeUtils.sameTime and the radius through Float.compare, so
        // two NaN radii count as equal while 0.0 and -0.0 do not.
        if (TimeUtils.sameTime(this.elapsedTimeMillis, otherElapsedTimeMillis) && Float.compare(this.showTouchesRadiusPx, valueKey3.showTouchesRadiusPx) == 0 && this.showTouches == valueKey3.showTouches && TimeUtils.sameTime(this.timestampMillis, valueKey3.timestampMillis)) {
            return this.videoRecordingEnabled == valueKey3.videoRecordingEnabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ColorCompanion companion = ColorValue.INSTANCE;
        // The hash starts from the elapsed-time hash times 31, passes 31 to each combine helper
        // for the radius, showTouches and timestamp, then adds the recording flag, covering the
        // same fields as equals.
        int i = Long.hashCode(this.elapsedTimeMillis) * 31;
        return Boolean.hashCode(this.videoRecordingEnabled) + Messages.combineLong(Messages.combineBool(BlurHashKey.combine(this.showTouchesRadiusPx, i, 31), 31, this.showTouches), 31, this.timestampMillis);
    }
}
