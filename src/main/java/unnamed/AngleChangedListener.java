package unnamed;

/**
 * Told the rotation angle, in degrees, each time the user turns a CropAngleWheel.
 */
public interface AngleChangedListener {
    void onAngleChanged(float angle);
}
