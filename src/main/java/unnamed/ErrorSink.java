package unnamed;

import java.util.Map;

/** Where a feature reports its errors: plain ones and transport ones, each with a cause and extras. */
public interface ErrorSink {
    void onError(String method, String parameter, Throwable cause, Map extras);

    void onTransportError(String method, String parameter, Throwable cause, Map extras);

    /**
     * Reports an error with default arguments: each set bit of mask (2 extras, 4 cause,
     * 8 parameter) leaves that argument null.
     */
    static void report(ErrorSink sink, String message, Map extras, Throwable cause, String parameter, int mask) {
        sink.onError(message, (mask & 8) != 0 ? null : parameter, (mask & 4) != 0 ? null : cause, (mask & 2) != 0 ? null : extras);
    }
}
