package unnamed;

/**
 * Receives the camera's events.
 */
public interface CameraListener {
    void onCameraEvent(ContentTypeProvider event);
}
