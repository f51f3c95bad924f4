package unnamed;

/**
 * An event handed to OptionalCallbacks.onEvent.
 */
public final class CallbackEvent {
}
