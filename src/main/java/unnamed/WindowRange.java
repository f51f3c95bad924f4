package unnamed;

/**
 * The window of items that a paged load covers.
 */
public final class WindowRange {}
