/*
 * Subclasses must render a Frame; duration defaults to -1, policy to MediaTypes.DEFAULT.
 */
package unnamed;

public abstract class AbstractFrameSource {

    public abstract void render(Frame frame);

    public long getDuration() {
        return -1L;
    }

    public MediaType getPolicy() {
        return MediaTypes.DEFAULT;
    }
}
