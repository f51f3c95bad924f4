package unnamed;

/** A layer of the viewport that shows a page, with its state and host. */
public interface ViewportLayer {
    LayerState getState();

    ViewportHost getHost();
}
