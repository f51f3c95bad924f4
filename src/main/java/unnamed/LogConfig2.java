package unnamed;

/**
 * How OkHttpNetworkClient logs a failed request: onError picks the logger call. (LogConfig is a
 * log-level holder with static sinks in other files: another shape.)
 */
public final class LogConfig2 {
    public OnErrorType onError;
}
