package unnamed;

/** A circular indicator item: its fill colour and, in holder, its radius. */
public final class FloatValue extends PagerValue {
    public final FloatPagerValue holder;

    public FloatValue(int fillColor, FloatPagerValue holder) {
        super(fillColor);
        this.holder = holder;
    }
}
