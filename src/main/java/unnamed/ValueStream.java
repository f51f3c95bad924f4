package unnamed;

/**
 * A value that a player publishes as it changes.
 */
public interface ValueStream {
}
