package unnamed;

/**
 * Marks a holder of default values.
 */
public interface ValueDefaults {
}
