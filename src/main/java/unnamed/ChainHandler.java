package unnamed;

/**
 * One handler in a chain of responsibility; ServiceHolder5 keeps four of them.
 */
public final class ChainHandler {
}
