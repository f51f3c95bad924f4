package unnamed;

/** Told the outcome of a page patch: the result message and the events message. */
public interface ImageProviderBase {
    void onPatchResult(String resultMessage, String eventsMessage);
}
