package unnamed;

/**
 * An element that can be encoded.
 */
public interface Encodable {
}
