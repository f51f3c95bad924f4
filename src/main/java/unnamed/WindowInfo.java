package unnamed;

/** A window's size in dp. */
public final class WindowInfo {
    public final float width;
    public final float height;

    public WindowInfo(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
