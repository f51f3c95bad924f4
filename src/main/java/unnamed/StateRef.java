package unnamed;

/**
 * Mutable holder for one StateValue reference.
 */
public final class StateRef {
  public StateValue state;
}
