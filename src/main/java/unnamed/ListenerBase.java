package unnamed;

/**
 * The type that SpeechListener names; no member of it is called in the build yet.
 */
public interface ListenerBase {
}
