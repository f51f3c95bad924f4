package unnamed;

/**
 * What a SchemeUriHandler did with a uri: not handled, handled, or handled by opening the main activity
 * or another app's activity.
 */
public enum UriResult {
    NOT_HANDLED,
    HANDLED,
    HANDLED_IN_MAIN_ACTIVITY,
    HANDLED_IN_FOREIGN_ACTIVITY
}
