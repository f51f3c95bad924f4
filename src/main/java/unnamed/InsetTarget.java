package unnamed;

/**
 * Where InsetsUtils.applyInsets puts the window insets on a view. Callers only ask for PADDING.
 */
public enum InsetTarget {
    PADDING
}
