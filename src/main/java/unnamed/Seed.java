package unnamed;

/**
 * A seed that a station is started from: its type and its tag.
 */
public interface Seed {
    String getTag();

    String getType();
}
