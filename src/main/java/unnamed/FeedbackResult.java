package unnamed;

/**
 * The base class that SendFeedbackFailed extends. It has no member, as none is called so far.
 */
public abstract class FeedbackResult {
}
