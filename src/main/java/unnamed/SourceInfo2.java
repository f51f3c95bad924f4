package unnamed;

/**
 * The mode a gym (education) screen runs in; EventTracker reports its name as "source".
 */
public final class SourceInfo2 {
    public final String name;

    public SourceInfo2(String name) {
        this.name = name;
    }
}
