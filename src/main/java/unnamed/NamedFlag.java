package unnamed;

/**
 * Represents a named boolean flag.
 *
 * This is a simple data class for storing flag names and their enabled states.
 */
public final class NamedFlag {
    /**
     * Both fields are final, so a flag never changes after construction.
     */
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
