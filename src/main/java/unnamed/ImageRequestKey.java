package unnamed;

/** The key of an image request, kept by RequestStoreContinuation. */
public class ImageRequestKey {
}
