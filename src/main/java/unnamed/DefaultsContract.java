package unnamed;

/**
 * Marks a holder of default values that composables read.
 */
public interface DefaultsContract {
}
