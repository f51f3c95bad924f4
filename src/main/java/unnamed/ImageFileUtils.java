package unnamed;

/** The scale state of a page: its page scale and the factor that the device applies on top. */
public final class ImageFileUtils {
    public float scaleFactor = 1.0f;
    public float pageScale = 1.0f;

    /** The value scaled by the page scale. */
    public float applyScale(float value) {
        return value * pageScale;
    }

    public float getScale() {
        return pageScale;
    }
}
