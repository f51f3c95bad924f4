package unnamed;

/**
 * What a camera offers; hasFlash tells whether it has a flash.
 */
public final class CameraConfig {
    public boolean hasFlash;
}
