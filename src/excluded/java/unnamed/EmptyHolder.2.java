package unnamed;

/**
 * Declares no state or behaviour of its own.
 */
public final class EmptyHolder {}
