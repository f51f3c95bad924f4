package unnamed;

/**
 * The groups of keyboard keys whose appearance the theme editor sets apart.
 */
public enum KeyAppearanceGroup {
    PLAIN,
    FUNCTIONAL,
    ACTION,
    SPACEBAR
}
