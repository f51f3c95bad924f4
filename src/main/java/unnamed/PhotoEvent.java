package unnamed;

/**
 * An event of the camera's photo capture.
 */
public interface PhotoEvent {
}
