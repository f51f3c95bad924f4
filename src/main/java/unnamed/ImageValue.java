package unnamed;

/**
 * The type that FeedbackValue names: FeedbackValue holds one. It has no member, as none is called so far.
 */
public class ImageValue {
}
