package unnamed;

/**
 * The kind of a transition option; serialized as crossDissolve and bottomSurfacing.
 */
public enum TransitionType {
    CROSS_DISSOLVE,
    BOTTOM_SURFACING
}
