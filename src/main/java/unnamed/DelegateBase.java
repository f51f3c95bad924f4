package unnamed;

/**
 * A delegate bound to its host.
 */
public abstract class DelegateBase {
    public final DelegateHost host;

    public DelegateBase(DelegateHost host) {
        this.host = host;
    }
}
