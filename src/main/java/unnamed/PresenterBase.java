package unnamed;

/**
 * A presenter: its config and whether it is enabled, both as given to its constructor.
 */
public abstract class PresenterBase {
    public final PresenterConfig config;
    public boolean enabled;

    public PresenterBase(PresenterConfig config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }
}
