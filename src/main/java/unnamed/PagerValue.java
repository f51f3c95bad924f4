package unnamed;

/**
 * The shape of one indicator item: a FloatValue (a circle) or a MixedValue (a rounded rectangle);
 * there are no other kinds. Each has a fill colour.
 */
public abstract class PagerValue {
    public final int fillColor;

    public PagerValue(int fillColor) {
        this.fillColor = fillColor;
    }

    /** The item's fill colour. */
    public final int getCount() {
        return this.fillColor;
    }
}
