package unnamed;

/** Called on each step of a host's animation, to update the host's properties. */
public interface AnimationStepListener {
    void onStep(AnimationHost animationHost);
}
