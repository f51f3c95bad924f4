package unnamed;

/** A request to load an image, kept by RequestStoreContinuation. */
public class LoadRequest {
}
