package unnamed;

/** Names one spotter model by its id. */
public final class SpotterModelKey {
    public final String id;

    public SpotterModelKey(String id) {
        this.id = id;
    }
}
