package unnamed;

/**
 * A value of a state (a tab's request state, a history entry's state); no member of it is called yet.
 */
public interface StateValue {
}
