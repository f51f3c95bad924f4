package unnamed;

/**
 * Declares no members, so every EventHandler method it has must come with a default body.
 */
public final class NoOpEventHandler implements EventHandler {}
