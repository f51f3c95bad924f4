package unnamed;

/**
 * A rounded-rectangle indicator item: its fill colour, its size in vec (width, height, corner
 * radius), its stroke width in scale and its stroke colour in color.
 */
public final class MixedValue extends PagerValue {
    public final IndicatorItemSize vec;
    public final float scale;
    public final int color;

    public MixedValue(int fillColor, IndicatorItemSize vec, float scale, int color) {
        super(fillColor);
        this.vec = vec;
        this.scale = scale;
        this.color = color;
    }
}
