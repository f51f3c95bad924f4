package unnamed;

/**
 * The type that RecognitionError names. It has no member, as none is called so far.
 */
public interface RecognitionState {
}
