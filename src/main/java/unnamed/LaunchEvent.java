package unnamed;

/**
 * An event of a view's launch, handed to a ViewEventListener.
 */
public final class LaunchEvent {
}
