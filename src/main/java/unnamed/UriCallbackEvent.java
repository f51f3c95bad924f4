package unnamed;

/**
 * An event handed to UriCallback.onEvent; no member of it is read so far.
 */
public final class UriCallbackEvent {
}
