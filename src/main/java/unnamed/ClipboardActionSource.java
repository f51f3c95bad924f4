package unnamed;

/**
 * How a clipboard action was started (a long tap, a button or the menu); EventTracker reports its
 * lower-cased name as "from".
 */
public enum ClipboardActionSource {
    LONGTAP,
    BUTTON,
    MENU
}
