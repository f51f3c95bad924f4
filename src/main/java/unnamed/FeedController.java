package unnamed;

/**
 * The controller of a feed screen. ScopedPresenterFactory hands one out per presenter wrapper.
 */
public abstract class FeedController {
}
