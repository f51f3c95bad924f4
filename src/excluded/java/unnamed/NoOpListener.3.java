package unnamed;

/**
 * Adds no members or handling of its own.
 */
public final class NoOpListener implements EventSink {}
