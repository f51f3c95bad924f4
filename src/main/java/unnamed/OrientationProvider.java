/*
 * Supplies the two orientation values, display rotation and sensor orientation.
 */
package unnamed;

public interface OrientationProvider {
    int getDisplayRotation();

    int getSensorOrientation();
}
