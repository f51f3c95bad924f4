package unnamed;

/**
 * Told of the stages of one network request, in the order start, headers, status code, finished.
 */
public interface RequestObserver {
    void onRequestStart();

    void onHeadersReceived();

    void onStatusCode(int statusCode);

    void onRequestFinished();
}
