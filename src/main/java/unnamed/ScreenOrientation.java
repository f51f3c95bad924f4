package unnamed;

/**
 * The screen's orientation, from Configuration.orientation.
 */
public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
    UNDEFINED
}
