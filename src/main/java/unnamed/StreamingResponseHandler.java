package unnamed;

/**
 * Native side of streamed responses: init sets it up, and onHandleStreamingResponseCompleted
 * tells it that the current streamed response has been handled.
 */
public interface StreamingResponseHandler {
    void init();

    void onHandleStreamingResponseCompleted();
}
