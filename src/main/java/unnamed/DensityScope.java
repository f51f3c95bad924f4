package unnamed;

/** What a layout is measured in: the screen density, the layout direction and the packed size. */
public interface DensityScope {
    SyncSource getDensity();

    Rect2 getLayoutDirection();

    long getPackedSize();
}
