package unnamed;

/**
 * The logger that OkHttpNetworkClient writes its request, response and error lines to, each under a
 * tag. (Logger4 is the quark setup logger's name in other files, with info/warn: another shape.)
 */
public interface Logger10 {
    void debug(String tag, String message);

    void warning(String tag, String message);

    void error(String tag, String message, Throwable error);
}
