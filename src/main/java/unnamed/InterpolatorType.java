package unnamed;

/**
 * The easing of a transition option; serialized as linear, easeIn, easeOut and easeInOut.
 */
public enum InterpolatorType {
    LINEAR,
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT
}
