package unnamed;

/** The camera's zoom steps; value is the zoom in percent. */
public enum ZoomScale {
    X1(100),
    X2(200);

    public final int value;

    ZoomScale(int value) {
        this.value = value;
    }
}
