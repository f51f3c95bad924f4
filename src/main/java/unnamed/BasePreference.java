package unnamed;

/**
 * A preference known by its name.
 */
public abstract class BasePreference {
    public final String name;

    public BasePreference(String name) {
        this.name = name;
    }
}
