package unnamed;

/**
 * Whether a view is shown; the order is the one that VisibilitySwitchMap indexes.
 */
public enum VisibilityMode {
    Hidden,
    VISIBLE
}
