package unnamed;

/**
 * How OkHttpNetworkClient logs a failed request: onError picks the logger call.
 */
public final class NetworkErrorLogConfig {
    public OnErrorType onError;
}
