package unnamed;

/**
 * The type that RecognizingState holds. It has no member, as none is called so far.
 */
public interface RecognitionEvent {
}
