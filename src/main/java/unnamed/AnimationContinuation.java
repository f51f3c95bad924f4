package unnamed;

/** The continuation that a SuspendAnimator resumes. It has no member, as none is called. */
public interface AnimationContinuation {
}
