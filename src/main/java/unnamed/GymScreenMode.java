package unnamed;

/**
 * The mode a gym (education) screen runs in; EventTracker reports its name as "source".
 */
public final class GymScreenMode {
    public final String name;

    public GymScreenMode(String name) {
        this.name = name;
    }
}
