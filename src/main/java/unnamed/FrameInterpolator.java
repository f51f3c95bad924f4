package unnamed;

/**
 * Maps a position in a keyframed animation (a start and an offset, in keyframe units) to the index
 * of its segment plus the eased fraction within it. target is the animator whose keyframes are read.
 */
public abstract class FrameInterpolator {
    public final Object target;

    public FrameInterpolator(Object target) {
        this.target = target;
    }

    public abstract float getInterpolation(float start, float offset);
}
