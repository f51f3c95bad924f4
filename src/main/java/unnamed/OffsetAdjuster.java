/*
 * Shifts positions by offset only when enabled; disabled instances, including all three constants,
 * return positions unchanged. The two-argument constructors differ only in parameter order.
 */
package unnamed;

public final class OffsetAdjuster implements PositionMapper {

    public int offset;
    public boolean enabled;

    public OffsetAdjuster(int offset, boolean enabled) {
        this.offset = offset;
        this.enabled = enabled;
    }

    public OffsetAdjuster(boolean enabled, int offset) {
        this.offset = offset;
        this.enabled = enabled;
    }

    public OffsetAdjuster() {}

    @Override
    public int adjustForward(int x) {
        if (enabled) {
            return x + offset;
        }
        return x;
    }

    @Override
    public int adjustBackward(int x) {
        if (enabled) {
            // Clamped at zero: with offset 3, 5 maps to 2 and 1 maps to 0.
            return Math.max(0, x - offset);
        }
        return x;
    }

    public static final OffsetAdjuster ZERO = new OffsetAdjuster(0, false);
    public static final OffsetAdjuster NO_OFFSET = new OffsetAdjuster(false, 0);
    public static final OffsetAdjuster NO_OFFSET_ALT = new OffsetAdjuster(false, 0);
}
