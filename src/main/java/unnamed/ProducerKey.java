package unnamed;

/**
 * The key that a provider makes a producer for.
 */
public interface ProducerKey {
}
