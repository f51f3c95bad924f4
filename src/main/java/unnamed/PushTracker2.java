package unnamed;

/**
 * The base of the outcomes such as ErrorResult3 (an error that it carries).
 */
public abstract class PushTracker2 {
}
