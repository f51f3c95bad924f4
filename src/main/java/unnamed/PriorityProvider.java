package unnamed;

/**
 * Ranks a decoder: a higher number is tried first.
 */
public interface PriorityProvider {
    int getDecoderPriority(Object decoder);
}
