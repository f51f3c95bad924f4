package unnamed;

/**
 * Wraps the presenter that a feed controller drives; ParamConverter turns it into a FeedController.
 */
public class FeedPresenterWrapper {
}
