package unnamed;

/** Holds what depends on the spatializer's state and refreshes it when that state changes. */
public final class SpatializerHolder {
    public static StateToken token = new StateToken();
    public Runnable onRefresh;

    public final void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
