package unnamed;

/**
 * An image source as ForwardingWrapper3 holds it; no member of it is called yet.
 */
public interface ImageSource {
}
