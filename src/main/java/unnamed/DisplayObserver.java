package unnamed;

/**
 * Told when the display's scale or rotation changes.
 */
public interface DisplayObserver {
    void onDipScaleChanged(float scale);

    /** rotation is a Surface.ROTATION_* constant. */
    void onRotationChanged(int rotation);
}
