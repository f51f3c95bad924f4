package unnamed;

/**
 * Takes a state value.
 */
public interface StateConsumer {
    void invoke(StateValue value);
}
