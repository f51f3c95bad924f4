package unnamed;

/**
 * The state that a DirectiveContext reports as current.
 */
public abstract class StateImpl implements CapabilityStatePayload {
}
