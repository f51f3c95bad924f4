package unnamed;

/** The options of a speech recognizer. */
public interface RecognizerOptions {
}
