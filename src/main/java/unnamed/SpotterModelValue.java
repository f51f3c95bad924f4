package unnamed;

/** Where a spotter model lies on disk. */
public final class SpotterModelValue {
    public final String path;

    public SpotterModelValue(String path) {
        this.path = path;
    }
}
