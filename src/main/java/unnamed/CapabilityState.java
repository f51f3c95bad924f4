package unnamed;

/**
 * A state that a capability can be in, such as registered.
 */
public interface CapabilityState {
}
