package unnamed;

/**
 * Hosts a delegate.
 */
public interface DelegateHost {
}
