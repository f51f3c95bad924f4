package unnamed;

/**
 * The value of a NamedValuePair.
 */
public interface ReferenceSource {
}
