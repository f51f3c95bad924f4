package unnamed;

/**
 * A view-side image target that takes a loaded bitmap, or a preview of it until it comes.
 */
public abstract class ImageHolder extends ImageTarget {
    public ImageHolder(int kind) {
        super(kind);
    }
}
