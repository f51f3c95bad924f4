package unnamed;

/**
 * The two ways OkHttpNetworkClient.logError reports a failed request: IGNORE logs it as a warning
 * line, LOG_ERROR through the logger's error call with the exception.
 */
public enum OnErrorType {
    IGNORE,
    LOG_ERROR
}
