package unnamed;

/**
 * The outcome of a response read: a subclass holds either the parsed value or the failure.
 */
public abstract class ResponseResult {
}
