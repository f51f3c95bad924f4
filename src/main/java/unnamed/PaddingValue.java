package unnamed;

/** A padding in pixels, density-independent pixels, or percent of the available size. */
public final class PaddingValue {
    public static final int UNIT_PX = 0;
    public static final int UNIT_DP = 1;
    public static final int UNIT_PERCENT = 2;

    public final float value;
    public final int unit;

    public PaddingValue(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}
