package unnamed;

/**
 * The state that ImageProvider shares; no member of it is read yet.
 */
public class ImageProviderState {
}
