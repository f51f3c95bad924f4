package unnamed;

/**
 * Resolves the variables that a card's expressions read when they are evaluated.
 */
public interface ImageKeys {
}
