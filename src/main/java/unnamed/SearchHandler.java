package unnamed;

/**
 * Searches by an image of the camera; a suspending call.
 */
public interface SearchHandler {
    Object search(SmartCameraImageSource source, kotlin.coroutines.Continuation continuation);
}
