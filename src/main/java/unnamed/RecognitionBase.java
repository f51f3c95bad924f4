package unnamed;

/**
 * The type that RecognitionCallback names; no member of it is called in the build yet.
 */
public interface RecognitionBase {
}
