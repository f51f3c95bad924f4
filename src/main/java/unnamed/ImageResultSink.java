package unnamed;

/**
 * Receives each loaded image.
 */
public interface ImageResultSink {
    void deliver(ImageResult result);
}
