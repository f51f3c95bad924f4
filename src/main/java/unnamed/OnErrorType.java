package unnamed;

/**
 * The two ways OkHttpNetworkClient.logError reports a failed request: IGNORE logs it through the
 * logger's error call with the exception, LOG_ERROR as a warning line.
 */
public enum OnErrorType {
    IGNORE,
    LOG_ERROR
}
