package unnamed;

/**
 * The callback that a CallbackSource reports to.
 */
public interface in00 {
}
