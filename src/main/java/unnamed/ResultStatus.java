package unnamed;

/**
 * How a flow such as the paywall ended.
 */
public enum ResultStatus {
    ERROR,
    SUCCESS,
}
