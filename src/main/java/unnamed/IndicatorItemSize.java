package unnamed;

/** The size of a rounded-rectangle indicator item: width x, height y and corner radius z. */
public final class IndicatorItemSize extends UiHelpers4 {
    public final float x;
    public final float y;
    public final float z;

    public IndicatorItemSize(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
