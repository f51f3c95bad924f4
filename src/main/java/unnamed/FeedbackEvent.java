package unnamed;

/**
 * An event of the feedback screen, such as a change of its text.
 */
public abstract class FeedbackEvent {
}
