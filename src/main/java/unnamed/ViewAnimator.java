package unnamed;

/**
 * The type of the animator that AnimatedLayoutParams holds for a child; its callers call no member of it.
 */
public final class ViewAnimator {
}
