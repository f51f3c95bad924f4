package unnamed;

/** A retry policy that is compared by its content. */
public interface ReadabilityProvider {
}
