package unnamed;

/**
 * An image source as ForwardingWrapper3 holds it: an image of a width and a height.
 */
public interface ImageSource {
    int getWidth();

    int getHeight();
}
