package unnamed;

/**
 * The fields of a FeedbackForm; no member of it is called yet.
 */
public class FeedbackFields {
}
