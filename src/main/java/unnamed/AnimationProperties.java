package unnamed;

/** The per-step properties of an animation host. */
public final class AnimationProperties {
    /** Set on a step that passed one or more thresholds since the step before. */
    public boolean thresholdCrossed;
}
