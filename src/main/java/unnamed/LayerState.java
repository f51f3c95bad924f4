package unnamed;

/** The state of a viewport layer: the layer, its pending close timeout, whether it is active. */
public final class LayerState {
    public ViewportLayer layer;
    public TimeoutTask closeTimeout;
    public boolean active;
}
