package unnamed;

/**
 * The source that a typed box wraps.
 */
public interface BoxSource {
}
