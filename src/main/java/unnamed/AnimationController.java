package unnamed;

/**
 * Drives an animation and is finished when it ends, unless it has been marked running again
 * (AnimatorStateListener clears and reads running).
 */
public abstract class AnimationController {
    public boolean running;

    /** Ends the animation: called once the animator ends while nothing runs it again. */
    public abstract void finish();
}
