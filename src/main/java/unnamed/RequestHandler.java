package unnamed;

/**
 * Pairs a test, canHandle, with an action, handle, both taking a Request3.
 */
public interface RequestHandler {
    boolean canHandle(Request3 request);

    void handle(Request3 request);
}
