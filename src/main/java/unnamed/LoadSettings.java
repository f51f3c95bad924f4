package unnamed;

/**
 * The settings a paged load ran with; enabled tells whether loading more is on.
 */
public final class LoadSettings {
    public boolean enabled;
}
