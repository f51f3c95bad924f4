package unnamed;

/**
 * The type that RecognitionWrapperError names. It has no member, as none is called so far.
 */
public interface RecognitionWrapperResult {
}
