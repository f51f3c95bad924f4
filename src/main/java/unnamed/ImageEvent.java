package unnamed;

/**
 * The type that ImageReceived, ModeChange implement. It has no member, as none is called so far.
 */
public interface ImageEvent {
}
