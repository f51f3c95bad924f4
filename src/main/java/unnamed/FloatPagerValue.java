package unnamed;

/** The size of a circular indicator item: its radius. */
public final class FloatPagerValue extends UiHelpers4 {
    public final float value;

    public FloatPagerValue(float value) {
        this.value = value;
    }
}
