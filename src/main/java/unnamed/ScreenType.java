package unnamed;

/**
 * The type of a screen that a screen model stands for.
 */
public final class ScreenType {}
