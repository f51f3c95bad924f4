package unnamed;

/**
 * Provides the current item spacing.
 */
public interface ItemsHolder extends Provider6 {
}
