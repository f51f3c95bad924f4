package unnamed;

/**
 * The type that SessionFeedbackRequest names: SessionFeedbackRequest holds one. It has no member, as none is called so far.
 */
public class FeedbackDto {
}
