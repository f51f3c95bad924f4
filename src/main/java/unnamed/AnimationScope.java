package unnamed;

/** The scope that a SuspendAnimator animates in. It has no member, as none is called. */
public interface AnimationScope {
}
