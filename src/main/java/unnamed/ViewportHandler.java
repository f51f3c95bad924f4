package unnamed;

/**
 * Loads the images of one class of viewport cards through the resolver: kind 0 link cards, kind 1
 * weather cards.
 */
public final class ViewportHandler {
    public final byte kind;
    public ViewportResolver resolver;

    public ViewportHandler(byte kind) {
        this.kind = kind;
    }
}
