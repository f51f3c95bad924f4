package unnamed;

/** A bitmap source drawn at a scale, which may have no bitmap yet. */
public interface ScaledBitmapSource {
    float getScale();

    boolean hasNoBitmap();
}
