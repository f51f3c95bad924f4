package unnamed;

/**
 * The logger that OkHttpNetworkClient writes its request, response and error lines to, each under a
 * tag.
 */
public interface NetworkClientLogger {
    void debug(String tag, String message);

    void warning(String tag, String message);

    void error(String tag, String message, Throwable error);
}
